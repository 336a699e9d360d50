/*
 * Lists the organizations that match a search keyword passed in the launching intent, and sends a
 * tap on each row to a screen chosen by that organization's application status. initView reads the
 * keyword, builds a list adapter over orgList and binds the layout. onResume then runs the search
 * each time the screen comes to the front, and onSuccess refills orgList and refreshes the
 * adapter. Rows and their click listeners read the same orgList entries, so after each successful
 * search they show the latest results.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.OrgItemBean;
import com.alroza.trion.Modules.Organization.Model.SearchOrgBean;
import com.alroza.trion.MyOrgItemAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.SearchResultOrgListActivityBinding;
import com.alroza.trion.UIComponents.PublicOneDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own search callback, so the results of searchOrgList come back to this instance's
 * onSuccess.
 */
public class SearchResultOrgListActivity extends BaseActivity implements BaseCallback<SearchOrgBean> {
    SearchResultOrgListActivityBinding binding;
    KBaseAdapter adapter;
    String selectedName=null;
    LayoutInflater inflate;
    /**
     * Shared by the adapter and onSuccess; it is cleared and refilled in place, so the adapter
     * always reads the current field.
     */
    private List<OrgItemBean> orgList=new ArrayList<>();
    /**
     * Search term taken from the "key" intent extra in initView and passed unchanged, even if
     * null, to every search.
     */
    String keyWord;

    private void search(String name) {
        Server.getInstance(this).searchOrgList(name,this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Searching on every resume, not only at creation, reloads the list on return from a
        // detail or apply screen, so changed application statuses show up.
        search(keyWord);
    }

    @Override
    public void initView() {
        keyWord=getIntent().getStringExtra("key");
        ActivityUtils.pushActivity(this);
        inflate= LayoutInflater.from(this);
        adapter=new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return orgList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                final OrgItemBean itemBean=orgList.get(position);
                MyOrgItemAdapterBinding adapterBinding;
                // A recycled row keeps its binding in the view tag, so each row view inflates its
                // binding once and later binds fetch it from the tag.
                if(convertView==null){
                    adapterBinding=DataBindingUtil.inflate(inflate, R.layout.adapter_my_org_item,null,false);
                    convertView =adapterBinding.getRoot();
                    convertView.setTag(adapterBinding);
                }else {
                    adapterBinding= (MyOrgItemAdapterBinding) convertView.getTag();
                }
                // Copies name into orgName so the row layout, which binds the bean, and the click
                // listener, which sends getOrgName, both have this result's name.
                itemBean.setOrgName(itemBean.getName());
                adapterBinding.setBean(itemBean);
                adapterBinding.timeLayout.setVisibility(View.GONE);
                adapterBinding.statuesText.setText(getStrStatus(itemBean.getApplyStatus()));

                // A new listener is set on every bind, so a recycled row view opens the
                // organization now at this position rather than the one it was built for.
                adapterBinding.getRoot().setOnClickListener(new OnItemClickListen(itemBean,convertView, adapterBinding,itemBean.getName()));

                return convertView;
            }

            // Status 0, 1 and 3 each have their own label, and any other value, e.g. 2, falls
            // through to the last label; the same split decides the screen opened in
            // OnItemClickListen.
            public String getStrStatus(int status){
                if(status==0){
                    return "审核中";
                }else if(status==1){
                    return "已通过";
                }else if(status==3){
                    return "等待您的确认";
                }
                else {
                    return "可以申请";
                }

            }
        };



        binding=DataBindingUtil.setContentView(this, R.layout.activity_search_result_org);
        binding.setTitle(new TitleBean("选择机构"));
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });


        binding.listView.setAdapter(adapter);


    }

    @Override
    public void onSuccess(SearchOrgBean result) {
        // An unsuccessful response leaves the old list and display untouched; a successful one
        // with a null org list empties the list.
        if (result.isSuccess()) {
            orgList.clear();
            if (result.getOrgList() != null) {
                orgList.addAll(result.getOrgList());
            }
            adapter.notifyDataSetChanged();
        }



    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFinished() {

    }


    private class OnItemClickListen implements View.OnClickListener {
        OrgItemBean bean;
        private View mView;
        MyOrgItemAdapterBinding adapterBinding ;
        String name;

        public OnItemClickListen(OrgItemBean bean, View mView, MyOrgItemAdapterBinding adapterBinding,String strName) {
            this.bean = bean;
            this.mView= mView;
            this.adapterBinding = adapterBinding;
            this.name=strName;
        }

        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            // Status 1 or 3 opens the organization detail, status 0 only shows a notice dialog and
            // starts nothing, and any other status opens the apply screen; the id is sent as a
            // string by joining it to an empty string.
            if(bean.getApplyStatus()==1||bean.getApplyStatus()==3){
                intent.setClass(SearchResultOrgListActivity.this,OrgDetailActivity.class);
                intent.putExtra("orgId",""+bean.getId());
                intent.putExtra("name",bean.getOrgName());
                startActivity(intent);
            }else if(bean.getApplyStatus()==0) {
                PublicOneDialog publicOneDialog=new PublicOneDialog(v.getContext(),"您的信息已提交，请等待机构管理员审核","知道了",null);
                publicOneDialog.show();
            }
            else {
                intent.setClass(SearchResultOrgListActivity.this,ApplyOrgActivity.class);
                intent.putExtra("orgId",""+bean.getId());
                intent.putExtra("title",bean.getOrgName());
                startActivity(intent);

            }
        }
    }
}
