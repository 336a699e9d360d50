/*
 * Lists only the organizations the user belongs to: it reads the same identity list reply as
 * MyApplyOrgListActivity and keeps rows with applyStatus 1. initView sets up the adapter,
 * pull-to-refresh and the link to the applications screen. Data loads in onResume, so the list is
 * read on first show and again each time the user comes back, including after answering an
 * invitation on that screen. onSuccess rebuilds orgList, and onFinished ends the refresh and
 * chooses between the list and the empty view.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.MyOrgListBean;
import com.alroza.trion.Modules.Organization.Model.OrgItemBean;
import com.alroza.trion.MyOrgActivityBinding;
import com.alroza.trion.MyOrgItemAdapterBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的机构: the organizations the user is a member of (applyStatus 1), with the date joined; a row
 * opens the organization's home page. "查看我的申请" opens the applications and invitations.
 */
public class MyOrgActivity extends BaseActivity implements BaseCallback<MyOrgListBean> {
    MyOrgActivityBinding binding;
    KBaseAdapter adapter;
    /**
     * Holds only the filtered member rows, not the full reply.
     */
    List<OrgItemBean> orgList = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_org);
        binding.setTitle(new TitleBean("我的机构"));
        binding.setControl(new BaseControl() {
        });
        final LayoutInflater inflater = LayoutInflater.from(this);
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return orgList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                MyOrgItemAdapterBinding itemBinding;
                if (convertView == null) {
                    itemBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_my_org_item, null, false);
                    convertView = itemBinding.getRoot();
                    convertView.setTag(itemBinding);
                } else {
                    itemBinding = (MyOrgItemAdapterBinding) convertView.getTag();
                }
                final OrgItemBean bean = orgList.get(position);
                itemBinding.setBean(bean);
                itemBinding.executePendingBindings();
                // Fixed text, since onSuccess admits only members.
                itemBinding.statuesText.setText("已加入");
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyOrgActivity.this, OrgDetailActivity.class);
                        // Uses the same extra keys as the member branch of
                        // MyApplyOrgListActivity.openOrg, so both screens open the detail page the
                        // same way.
                        intent.putExtra("orgId", "" + bean.getId());
                        intent.putExtra("name", bean.getOrgName());
                        startActivity(intent);
                    }
                });
                return convertView;
            }
        };
        binding.listView.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // Everything arrives in one reply, so load-more is switched off.
        binding.refresh.setLoadmoreFinished(true);
        binding.seeMyOrgLayout.setText("查看我的申请");
        binding.seeMyOrgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is expected back; the reload in onResume picks up any change made on
                // that screen.
                startActivity(new Intent(MyOrgActivity.this, MyApplyOrgListActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView never calls getData, so this and pull-to-refresh are the only paths that load
        // the list.
        getData();
    }

    private void getData() {
        Server.getInstance(this).getIdentityList(this);
    }

    @Override
    public void onSuccess(MyOrgListBean result) {
        if (result.isSuccess()) {
            orgList.clear();
            for (OrgItemBean bean : result.getOrgList()) {
                // Only members are kept. For example, a reply with statuses 1, 0, 3, 1 shows two
                // rows.
                if (bean.getApplyStatus() == 1) {
                    orgList.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // On failure the old rows stay, because orgList is cleared only on success.
            Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        binding.refresh.finishRefresh();
        // Unlike MyApplyOrgListActivity, the empty view has no click handler here. Once the
        // refresh layout is hidden, the list reloads on the next onResume.
        binding.emptyView.setVisibility(orgList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.refresh.setVisibility(orgList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
