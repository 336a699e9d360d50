/*
 * Builds the home screen's content from the home02 network request, which runs once in the
 * constructor and again on every pull-down refresh. A successful response goes through a Handler,
 * whose handleMessage clears addContentLayout and rebuilds it in order: the ad banner and
 * recommendation row, the identified organization items, then one section per category. Each
 * category's sub items are shown either as a vertical list or as a horizontal pager. While
 * building, it also fills the static categoryItemList with a flat sequence of category and
 * sub-item entries, which is cleared on each rebuild. A Net404Event swaps the content for a
 * no-network layout, and onDestroy unregisters from the event bus.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.FragmentHome02Binding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.ImageConfig;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.HBoxViewPagerBinding;
import com.alroza.trion.HomeHeaderBinding;
import com.alroza.trion.HomeOrgItemBinding;
import com.alroza.trion.Modules.Course.VC.Activity.CategoryCourseListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgListActivity;
import com.alroza.trion.Modules.Profile.Model.VersionBean;
import com.alroza.trion.NoNetWorkBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.Net404Event;
import com.alroza.trion.Shell.HomePage.Model.CategoryItem;
import com.alroza.trion.Shell.HomePage.Model.HomeBean;
import com.alroza.trion.UIComponents.Util;
import com.alroza.trion.WidgetHomeCategory02Binding;
import com.alroza.trion.WidgetHomeCategoryItem02Binding;
import com.alroza.trion.WidgetHomeCategoryItemH02Binding;
import com.alroza.trion.WidgetHomeHeaderItemBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class HomeControl extends BaseControl{

    /**
     * Views come from this binding: addContentLayout is the container that every rebuild empties
     * and refills, and abPullToRefreshView drives refresh and load-more.
     */
    FragmentHome02Binding binding;
    LayoutInflater inflater;

    VersionBean versionBean;
    /**
     * Static, so it is shared across instances. Order follows the layout: each category as TYPE 0,
     * followed by its sub items as TYPE 1. For example, category A with two subs and B with one
     * gives [A, A1, A2, B, B1].
     */
    public static List<CategoryItem> categoryItemList = new ArrayList<>();

    public HomeControl(FragmentHome02Binding binding, Context mContext){
        // Registered before the first request so that a Net404Event posted while it is in flight
        // reaches Net404Event(); onDestroy undoes this.
        YKBus.getInstance().register(this);
        this.binding = binding;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        NetManage.getInstance(mContext).home02(new HomeCallBack(), false);
        setPullDownRefreshListener();
    }

    private void setPullDownRefreshListener(){
        // 下拉刷新
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                NetManage.getInstance(mContext).home02(new HomeCallBack(), false);
            }
        });
        // Load-more stays enabled, but its listener only closes the footer without fetching, so
        // pull-down is the only path that reloads content.
        binding.abPullToRefreshView.setLoadmoreFinished(false);
        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                binding.abPullToRefreshView.finishLoadmore();
            }
        });
    }

    /**
     * Turns each ad into an ImageView page for the banner and each recommendation into a row item,
     * adds the header to the content, then appends the organization items after it.
     */
    private void initHeaderLayout(HomeBean bean){
        List<View> dataList = new ArrayList<>();
        int adLength = bean.getAdList().size();
        for(int i = 0; i < adLength; i++) {

            HomeBean.AdListEntity entity = bean.getAdList().get(i);
            final ImageView adImageView = new ImageView(mContext);
            // Adjusting bounds together with FIT_CENTER keeps each ad's aspect ratio inside the
            // banner.
            adImageView.setAdjustViewBounds(true);
            adImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // xUtils loads the image into the view asynchronously using the shared ad options.
            x.image().bind(adImageView, entity.getImageUrl(), ImageConfig.imageOptionsAd);

            dataList.add(adImageView);

            adImageView.setOnClickListener(new SpecClickListen(entity));
        }

        HomeHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.public_banner, null, false);
        headerBinding.bGABanner.setData(dataList);

        int tLength = bean.getRecommandList().size();
        for(int i = 0; i < tLength; i++) {
            HomeBean.RecommandListEntity entity = bean.getRecommandList().get(i);

            WidgetHomeHeaderItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget02_header_item, null, false);
            binding.setUrl(entity.getCoverImageUrl());
            binding.setName(entity.getName());
            // Weight 1 on every item splits the row's spare width evenly among the
            // recommendations.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            binding.getRoot().setLayoutParams(params);
            // isTag true marks this as a recommendation, as opposed to a category sub item
            // (false); the numeric id becomes a string through concatenation.
            binding.getRoot().setOnClickListener(new CategoryClickListen(entity.getName(), entity.getId() + "", true));
            headerBinding.recommLayout.addView(binding.getRoot());
        }
        binding.addContentLayout.addView(headerBinding.getRoot());
        // Runs before initCategoryLayout in handleMessage, so organizations sit between the header
        // and the categories.
        orgItem(bean);
    }

    private void initCategoryLayout(HomeBean bean){
        // 类别
        int cLength = bean.getCategoryList().size();
        // Cleared here because every refresh calls this again; without it, entries would pile up
        // across reloads.
        categoryItemList.clear();
        for(int i = 0; i < cLength; i++){
            HomeBean.CategoryListEntity entity = bean.getCategoryList().get(i);
            WidgetHomeCategory02Binding cbinding = DataBindingUtil.inflate(inflater, R.layout.widget02_home_category, null, false);
            cbinding.setBean(entity);
            binding.addContentLayout.addView(cbinding.getRoot());

            CategoryItem categoryItem = new CategoryItem();
            categoryItem.setTYPE(0);
            categoryItem.setItem(entity);
            categoryItemList.add(categoryItem);

            int type = entity.getDisplayType();
            // displayType 0 selects the vertical list; any other value selects the horizontal
            // pager.
            if(type == 0){
                initVertical(entity, cbinding);
            }else{
                initHorizontal(entity, cbinding);
            }
        }
    }

    /**
     * Adds one inflated row per sub item straight into the category's addItemLayout, and records
     * each one as a TYPE 1 entry.
     */
    private void initVertical(HomeBean.CategoryListEntity bean, WidgetHomeCategory02Binding cBinding){
        int sLength = bean.getSubList().size();
        for(int j = 0; j < sLength; j++){
            HomeBean.CategoryListEntity.SubListEntity entity = bean.getSubList().get(j);

            CategoryItem categoryItem = new CategoryItem();
            categoryItem.setTYPE(1);
            categoryItem.setSubItem(entity);
            categoryItemList.add(categoryItem);

            WidgetHomeCategoryItem02Binding category02Binding =
                    DataBindingUtil.inflate(inflater, R.layout.widget02_home_category_item, null, false);
            category02Binding.setBean(entity);
            cBinding.addItemLayout.addView(category02Binding.getRoot());
            category02Binding.getRoot().setOnClickListener(new CategoryClickListen(entity.getName(), entity.getId()+"", false));
        }
    }

    /**
     * Builds one fixed-size card per sub item, then hands all the cards to a single horizontal
     * pager placed in the category's addItemLayout.
     */
    private void initHorizontal(HomeBean.CategoryListEntity bean, WidgetHomeCategory02Binding cBinding){
        int cLength = bean.getSubList().size();
        List<View> dataList = new ArrayList<>();
        for(int j = 0; j < cLength; j++){
            HomeBean.CategoryListEntity.SubListEntity entity = bean.getSubList().get(j);
            CategoryItem categoryItem = new CategoryItem();
            categoryItem.setTYPE(1);
            categoryItem.setSubItem(entity);
            categoryItemList.add(categoryItem);
            WidgetHomeCategoryItemH02Binding category02Binding =
                    DataBindingUtil.inflate(inflater, R.layout.widget02_home_category_item_h, null, false);
            category02Binding.setBean(entity);
            RelativeLayout cRelativeLayout = (RelativeLayout)category02Binding.getRoot();
            // Width is 80% of the window and height is half of (window − 30), truncated to an int.
            // For a 1080-wide window, that gives 864 × 525.
            int width = (int) (Util.getWindowWidth(mContext) * 0.8);
            int height = (Util.getWindowWidth(mContext) - 30)/2;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            cRelativeLayout.setLayoutParams(params);

            dataList.add(category02Binding.getRoot());
            category02Binding.getRoot().setOnClickListener(new CategoryClickListen(entity.getName(), entity.getId()+"", false));
        }

        HBoxViewPagerBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.widget02_home_hbox, null, false);
        // The cards become the pager's pages in sub-list order.
        headerBinding.hBoxViewPager.setViewList(dataList);
        cBinding.addItemLayout.addView(headerBinding.getRoot());
    }

    private void orgItem(HomeBean bean){
        int size = bean.getIdentifiedOrgList().size();
        for(int i = 0; i < size; i++){
            HomeBean.OrgEntity entity = bean.getIdentifiedOrgList().get(i);
            HomeOrgItemBinding orgItemBinding = DataBindingUtil.inflate(inflater, R.layout.home_org_item, null, false);
            orgItemBinding.itemName.setText(entity.getOrgName());
            binding.addContentLayout.addView(orgItemBinding.getRoot());
            // Only the name text is clickable, not the whole inflated row.
            orgItemBinding.itemName.setOnClickListener(new OrgItemClickListen(entity));
        }
    }

    /**
     * Opens OrgListActivity with the organization name and its id as a string.
     */
    private class OrgItemClickListen implements View.OnClickListener{

        private HomeBean.OrgEntity bean;

        public OrgItemClickListen(HomeBean.OrgEntity entity){
            bean = entity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, OrgListActivity.class);
            intent.putExtra("name", bean.getOrgName());
            intent.putExtra("orgId", bean.getOrgId() + "");
            mContext.startActivity(intent);
        }
    }

    /*
    * url - 链接；spec - 专场；category - 类别；course - 课程;
    */
    private class SpecClickListen implements View.OnClickListener{

        HomeBean.AdListEntity bean;

        public SpecClickListen(HomeBean.AdListEntity entity){
            bean = entity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // Spec and category both open CategoryCourseListActivity, but under different keys
            // (specId vs categoryId). The course case sends its label as "name" rather than
            // "title". Any other action type does nothing.
            if("spec".equals(bean.getActionType())){
                intent.putExtra("specId", bean.getAction());
                intent.putExtra("title", bean.getActionName());
                gotoNextActivity(intent, mContext, CategoryCourseListActivity.class);
            }else if("url".equals(bean.getActionType())){
                intent.putExtra("url", bean.getAction());
                intent.putExtra("title", bean.getActionName());
                gotoNextActivity(intent, mContext, WebViewUrlActivity.class);
            }else if("category".equals(bean.getActionType())){
                intent.putExtra("title", bean.getActionName());
                intent.putExtra("categoryId", bean.getAction());
                gotoNextActivity(intent, mContext, CategoryCourseListActivity.class);
            }else if("course".equals(bean.getActionType())) {
                intent.putExtra("name", bean.getActionName());
                intent.putExtra("courseId", bean.getAction());
                gotoNextActivity(intent, mContext, MoocCourseDetailActivity.class);
            }
        }
    }

    /**
     * Opens CategoryCourseListActivity with the title, the category id and a "tag" flag, which is
     * true only for header recommendations.
     */
    private class CategoryClickListen implements View.OnClickListener{

        String title, categoryId;
        boolean isTag = false;

        public CategoryClickListen(String title, String categoryId, boolean isTag){
            this.categoryId = categoryId;
            this.title = title;
            this.isTag = isTag;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("tag", isTag);
            gotoNextActivity(intent, mContext, CategoryCourseListActivity.class);
        }
    }

    /**
     * Bound to the looper of the thread that created this control. Clearing first makes a refresh
     * replace the content instead of appending, and the call order fixes the on-screen order.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            HomeBean bean = (HomeBean)msg.obj;
            binding.addContentLayout.removeAllViews();
            initHeaderLayout(bean);
            initCategoryLayout(bean);
            super.handleMessage(msg);
        }
    };

    private class HomeCallBack implements BaseCallback<HomeBean> {

        @Override
        public void onSuccess(HomeBean result) {
            // Only successful results rebuild, so a failed refresh leaves the previous content in
            // place. The refresh indicators are closed on every callback path.
            if(result.isSuccess()){
                Message msg = new Message();
                msg.obj = result;
                // The view building is passed to the Handler rather than done inside the network
                // callback.
                handler.sendMessage(msg);
            }
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }

        @Override
        public void onError(Throwable ex) {
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }

        @Override
        public void onFinished() {
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }
    }

    private class VersionCallBack implements BaseCallback<VersionBean>{

        @Override
        public void onSuccess(VersionBean result) {
            // Keeps the latest version response; the check compares the server's version string
            // with Config.VERSIONNAME.
            versionBean = result;
            if(result.isSuccess() && result.getVersion() != null){
                if(!result.getVersion().getVersion().equals(Config.VERSIONNAME)){

                }
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    @Subscribe
    public void Net404Event(final Net404Event event){
        // Replaces all content with the no-network layout; the next successful load removes it
        // again through handleMessage.
        binding.addContentLayout.removeAllViews();
        NoNetWorkBinding netWorkBinding = DataBindingUtil.inflate(inflater, R.layout.widget02_no_net, null, false);
        binding.addContentLayout.addView(netWorkBinding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    public void onNextClick(View view){
        Intent intent = new Intent();
    }
}
