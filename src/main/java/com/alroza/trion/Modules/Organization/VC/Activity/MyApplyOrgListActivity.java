/*
 * Shows every organization from the identity list reply, labels each with its state text, and lets
 * the user act on it. initView builds the adapter, hooks pull-to-refresh and the empty view to
 * getData, and loads once. The activity is its own callback: onSuccess refills orgList and
 * redraws, and onFinished stops the refresh spinner and switches between the list and the empty
 * view. Invitation answers go through AnswerCallback, which posts OrgHomeEvent and reloads on
 * success. Unlike MyOrgActivity, nothing is filtered and nothing reloads on resume.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Event.OrgHomeEvent;
import com.alroza.trion.Modules.Organization.Model.MyOrgListBean;
import com.alroza.trion.Modules.Organization.Model.OrgItemBean;
import com.alroza.trion.MyApplyOrgActivityBinding;
import com.alroza.trion.MyOrgItemHistoryAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请: the organizations the user applied to or was invited by, with the state of each.
 * An invitation (status 3) is accepted or declined here; a member row opens the organization, a
 * pending one says so, any other opens the application form again.
 */
public class MyApplyOrgListActivity extends BaseActivity implements BaseCallback<MyOrgListBean> {
    MyApplyOrgActivityBinding binding;
    KBaseAdapter adapter;
    /**
     * The adapter reads this field on every call, so whatever it holds when notifyDataSetChanged
     * runs is what the rows show.
     */
    List<OrgItemBean> orgList = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_apply_org);
        binding.setTitle(new TitleBean("我的申请"));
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
                MyOrgItemHistoryAdapterBinding itemBinding;
                // A recycled row keeps its binding in the view tag, so inflation happens only for
                // new rows. The cast in the else branch relies on every row coming from this same
                // layout.
                if (convertView == null) {
                    itemBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_my_org_item_h, null, false);
                    convertView = itemBinding.getRoot();
                    convertView.setTag(itemBinding);
                } else {
                    itemBinding = (MyOrgItemHistoryAdapterBinding) convertView.getTag();
                }
                final OrgItemBean bean = orgList.get(position);
                itemBinding.setBean(bean);
                // Applies the new bean's values now instead of on the next frame, so a recycled
                // row never briefly shows the previous bean.
                itemBinding.executePendingBindings();
                // Status text comes from getStrStatus, for example 3 gives "等待您的确认".
                itemBinding.statuesText.setText(getStrStatus(bean.getApplyStatus()));
                // Both branches set the visibility because a recycled view may have been an
                // invitation row. Without the GONE branch, a member row could keep stale accept
                // and decline buttons.
                if (bean.getApplyStatus() == 3) {
                    itemBinding.invitedLayout.setVisibility(View.VISIBLE);
                    itemBinding.agreeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is sent as text by concatenation, for example 42 becomes
                            // "42". A fresh AnswerCallback handles each answer.
                            Server.getInstance(MyApplyOrgListActivity.this).getAgree(new AnswerCallback(), bean.getId() + "");
                        }
                    });
                    itemBinding.disagreeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Server.getInstance(MyApplyOrgListActivity.this).getDisagree(new AnswerCallback(), bean.getId() + "");
                        }
                    });
                } else {
                    itemBinding.invitedLayout.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind so that a recycled view opens its current
                // bean, not the one it first displayed.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openOrg(bean);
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
        // The whole list comes in one reply with no paging, so load-more is marked finished and
        // only pull-to-refresh reloads.
        binding.refresh.setLoadmoreFinished(true);
        // When the list is empty the refresh layout is hidden, so tapping the empty view is the
        // only way to reload from that state.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // The only automatic load. Returning from another screen does not reload, unlike
        // MyOrgActivity, which loads in onResume.
        getData();
    }

    private void getData() {
        Server.getInstance(this).getIdentityList(this);
    }

    /**
     * Maps codes 0 to 5 to their labels. Any other value, including -1 ("never applied"), falls
     * through to "可以申请".
     */
    private String getStrStatus(int status) {
        if (status == 0) {
            return "审核中";
        } else if (status == 1) {
            return "已通过";
        } else if (status == 2) {
            return "未通过";
        } else if (status == 3) {
            return "等待您的确认";
        } else if (status == 4) {
            return "已退出";
        } else if (status == 5) {
            return "已拒绝";
        }
        return "可以申请";
    }

    /**
     * Members (1) open the organization page, and pending applications (0) only show a dialog.
     * Invitations (3) do nothing here because they are answered with the row's buttons. Every
     * other code, such as 2, 4, 5 or -1, opens the application form again. The two target screens
     * take different extra keys: "name" for the detail page, "title" for the form.
     */
    private void openOrg(OrgItemBean bean) {
        Intent intent = new Intent();
        if (bean.getApplyStatus() == 1) {
            intent.setClass(this, OrgDetailActivity.class);
            intent.putExtra("orgId", "" + bean.getId());
            intent.putExtra("name", bean.getOrgName());
            startActivity(intent);
        } else if (bean.getApplyStatus() == 0) {
            PublicOneDialog publicOneDialog = new PublicOneDialog(this, "您的信息已提交，请等待机构管理员审核", "知道了", null);
            publicOneDialog.show();
        } else if (bean.getApplyStatus() != 3) {
            intent.setClass(this, ApplyOrgActivity.class);
            intent.putExtra("orgId", "" + bean.getId());
            intent.putExtra("title", bean.getOrgName());
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(MyOrgListBean result) {
        // On failure the list is left untouched, so the rows from the previous successful load
        // stay on screen.
        if (result.isSuccess()) {
            orgList.clear();
            orgList.addAll(result.getOrgList());
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors show nothing; the list keeps whatever it held before.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops the pull spinner, then shows exactly one of the two views. For example, a reply
        // with zero organizations shows the empty view and hides the refresh layout.
        binding.refresh.finishRefresh();
        if (orgList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.refresh.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.refresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After an invitation is answered the list is read again and the organization pages refresh.
     */
    private class AnswerCallback implements BaseCallback<BaseBean> {
        /**
         * On success the event is posted first so other organization screens refresh, then the
         * list is read again. The answered row then shows its new status instead of the buttons.
         */
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                YKBus.getInstance().post(new OrgHomeEvent());
                getData();
            } else {
                Toast.makeText(MyApplyOrgListActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}
