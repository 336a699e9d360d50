/*
 * Shows a single-choice list of course categories for one organization and, on confirm, opens the
 * course list filtered by the chosen category. initView reads the orgId extra, sets up the title
 * bar with a reset action, and requests the category list, and onSuccess then builds the rows
 * through initItemList. Each row gets an ItemClickListen that stores its CategoryBean in the
 * shared checkedBean and restyles every binding in bindingList so only that row looks selected.
 * The filter button passes checkedBean's fields as extras to MoreOrgCourseActivity and closes this
 * screen; with nothing chosen it does nothing.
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
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.CategoryBean;
import com.alroza.trion.Modules.Organization.Model.CategoryListBean;
import com.alroza.trion.OrgFilterCategoryActivityBinding;
import com.alroza.trion.OrgFilterItemWidgetBinding;
import com.alroza.trion.OrgFilterTitleWidgetBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoryActivity extends BaseActivity implements BaseCallback<CategoryListBean> {
    OrgFilterCategoryActivityBinding binding;
    private LayoutInflater inflater;
    /**
     * Holds every selectable row binding, both the fixed rows and the server categories, so a
     * click or reset can restyle all of them.
     */
    private List<OrgFilterItemWidgetBinding> bindingList = new ArrayList<>();
    private String orgId;
    /**
     * The selected category: null until a row is tapped or after reset, and the filter button acts
     * only when it is non-null.
     */
    CategoryBean checkedBean;
    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_filter_catergory);
        // initItemList later parses this with Integer.valueOf, so it must be a numeric string; a
        // null or non-numeric value throws NumberFormatException there.
        orgId = getIntent().getStringExtra("orgId");
        TitleBean titleBean = new TitleBean("分类查找");
        // Enables the right-hand title action, whose taps arrive at onCompentListen below.
        titleBean.setComplete(true);
        titleBean.setRightName("重置");
        binding.setTitle(titleBean);
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
            @Override
            public void onCompentListen(View v) {
                super.onCompentListen(v);
                checkedBean = null;
                for(OrgFilterItemWidgetBinding binding : bindingList){
                    binding.titleText.setTextColor(getResources().getColor(R.color.FontColorDefault));
                    binding.checkImage.setImageResource(R.mipmap.danxuan_normal);
                }
            }
        });

        // The request is asynchronous; its result comes back through this activity's onSuccess or
        // onError as the BaseCallback.
        getData();
        binding.filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkedBean != null){
                    Intent intent = new Intent(FilterCategoryActivity.this,MoreOrgCourseActivity.class);
                    // Shared ("public") categories are queried with orgId "0", and the real
                    // organization id still travels as mOrgId. For example, picking the shared
                    // network row sends orgId "0", categoryId "0", type "public", isShow true and
                    // mType 0.
                    intent.putExtra("orgId",checkedBean.getType().equals("public") ? "0" : orgId);
                    intent.putExtra("mOrgId",orgId);
                    intent.putExtra("categoryId",""+checkedBean.getId());
                    intent.putExtra("type",checkedBean.getType());
                    intent.putExtra("title",checkedBean.getName());
                    intent.putExtra("isShow",checkedBean.getType().equals("public"));
                    intent.putExtra("mType",checkedBean.getMType());
                    startActivity(intent);
                    // Closing after the launch means Back from the course list skips this filter
                    // screen.
                    finish();
                }

            }
        });
    }

    private void getData() {
        Server.getInstance(this).getCategoryList(orgId,this);
    }

    /**
     * Builds two sections in order: a network header, a fixed org row (type mooc, id 0, mType 0),
     * the server mooc categories, and a fixed shared row (public, mType 0); then a spacer; then a
     * practice header, a fixed org row (practice, mType 1), the server practice categories, and a
     * fixed shared row (public, mType 1).
     */
    private void initItemList(CategoryListBean bean) {
        // Starting from an empty container keeps a repeated response from stacking a second copy
        // of the rows on screen.
        binding.addItemLayout.removeAllViews();
        OrgFilterTitleWidgetBinding wlBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_title, null, false);
        wlBinding.setTitle("网络课程");
        binding.addItemLayout.addView(wlBinding.getRoot());
        OrgFilterItemWidgetBinding jgwlitemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_item, null, false);
        jgwlitemBinding.setTitle("[机构网络课程]");
        binding.addItemLayout.addView(jgwlitemBinding.getRoot());
        CategoryBean cbean = new CategoryBean();
        cbean.setName("机构网络课程");
        cbean.setType("mooc");
        cbean.setMType(0);
        cbean.setId(0);
        // Integer.valueOf throws NumberFormatException here if orgId is null or not numeric.
        cbean.setOrgId(Integer.valueOf(orgId));
        jgwlitemBinding.getRoot().setOnClickListener(new ItemClickListen(cbean,jgwlitemBinding));
        bindingList.add(jgwlitemBinding);
        for (CategoryBean b : bean.getMoocCategoryList()) {
            OrgFilterItemWidgetBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_item, null, false);
            itemBinding.setTitle(b.getName());
            // mType marks the section, 0 for network and 1 for practice. Overwriting it on server
            // beans lets each row carry its section to the next screen.
            b.setMType(0);
            binding.addItemLayout.addView(itemBinding.getRoot());
            itemBinding.getRoot().setOnClickListener(new ItemClickListen(b,itemBinding));
            bindingList.add(itemBinding);
        }
        OrgFilterItemWidgetBinding gxitemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_item, null, false);
        gxitemBinding.setTitle("[共享网络课程]");
        binding.addItemLayout.addView(gxitemBinding.getRoot());
        CategoryBean cgbean = new CategoryBean();
        cgbean.setName("共享网络课程");
        cgbean.setType("public");
        cgbean.setId(0);
        cgbean.setMType(0);
        cgbean.setOrgId(Integer.valueOf(orgId));
        gxitemBinding.getRoot().setOnClickListener(new ItemClickListen(cgbean,gxitemBinding));
        bindingList.add(gxitemBinding);

        View lineView = new View(this);
        // A full-width spacer, 10 pixels tall, separating the network and practice sections.
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
        lineView.setLayoutParams(param);
        binding.addItemLayout.addView(lineView);

        OrgFilterTitleWidgetBinding sxBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_title, null, false);
        sxBinding.setTitle("实训课程");
        binding.addItemLayout.addView(sxBinding.getRoot());
        OrgFilterItemWidgetBinding jgsxitemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_item, null, false);
        jgsxitemBinding.setTitle("[机构实训课程]");
        binding.addItemLayout.addView(jgsxitemBinding.getRoot());
        CategoryBean sxean = new CategoryBean();
        sxean.setName("机构实训课程");
        sxean.setType("practice");
        sxean.setId(0);
        sxean.setMType(1);
        sxean.setOrgId(Integer.valueOf(orgId));
        jgsxitemBinding.getRoot().setOnClickListener(new ItemClickListen(sxean,jgsxitemBinding));
        bindingList.add(jgsxitemBinding);
        for (CategoryBean cb : bean.getPracticeCategoryList()) {
            OrgFilterItemWidgetBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_item, null, false);
            itemBinding.setTitle(cb.getName());
            cb.setMType(1);
            binding.addItemLayout.addView(itemBinding.getRoot());
            itemBinding.getRoot().setOnClickListener(new ItemClickListen(cb,itemBinding));
            bindingList.add(itemBinding);
        }

        OrgFilterItemWidgetBinding gxsxitemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_org_filter_item, null, false);
        gxsxitemBinding.setTitle("[共享实训课程]");
        binding.addItemLayout.addView(gxsxitemBinding.getRoot());
        CategoryBean sxgbean = new CategoryBean();
        sxgbean.setName("共享实训课程");
        sxgbean.setType("public");
        sxgbean.setId(0);
        sxgbean.setMType(1);
        sxgbean.setOrgId(Integer.valueOf(orgId));
        gxsxitemBinding.getRoot().setOnClickListener(new ItemClickListen(sxgbean,gxsxitemBinding));
        bindingList.add(gxsxitemBinding);
    }

    @Override
    public void onSuccess(CategoryListBean result) {
        // Only a successful result builds the list; otherwise the server's error message is shown
        // and the container keeps its previous rows.
        if(result.isSuccess()){
            initItemList(result);
        }else {
            Toast.makeText(this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // On a network failure only a toast appears; no rows are built.
        Toast.makeText(this,"网络错误，请稍后重试",Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFinished() {

    }

    /**
     * Ties one row's CategoryBean to its binding so a tap can both select that bean and highlight
     * that row.
     */
    private class ItemClickListen implements View.OnClickListener{

        CategoryBean bean;
        OrgFilterItemWidgetBinding itemBinding;

        public ItemClickListen(CategoryBean b,OrgFilterItemWidgetBinding binding){
            bean = b;
            itemBinding = binding;
        }

        @Override
        public void onClick(View view) {
            // The order matters: all rows are reset before this row is highlighted, because
            // resetting afterwards would undo the highlight.
            checkedBean = bean;
            for(OrgFilterItemWidgetBinding binding : bindingList){
                binding.titleText.setTextColor(getResources().getColor(R.color.FontColorDefault));
                binding.checkImage.setImageResource(R.mipmap.danxuan_normal);
            }
            itemBinding.titleText.setTextColor(getResources().getColor(R.color.FontColorPrimary));
            itemBinding.checkImage.setImageResource(R.mipmap.danxuan_press);
        }
    }
}
