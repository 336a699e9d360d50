/*
 * Shows a filter screen where the user picks one price and one category for a search, then posts
 * the choice on the event bus and closes. The intent supplies the course type, an optional
 * organization id and the labels of the rows to show as already chosen. The category data comes
 * from one of two servers depending on the organization id, and the result arrives in onSuccess.
 * That result is drawn as two single-choice lists, price first and then category. The chosen
 * entities are kept in separate fields for the "practice" type and for every other type, and only
 * that type's pair is read when the event is built.
 */
package com.alroza.trion.Modules.Explore.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.alroza.trion.FilterActivityBinding;
import com.alroza.trion.FilterCategoryItemBinding;
import com.alroza.trion.FilterCategoryTitleBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;

import java.util.ArrayList;
import java.util.List;

public class FilterExploreActivity extends BaseActivity implements BaseCallback<ExploreCategoryBean> {
    private LayoutInflater inflater = null;
    /**
     * Row bindings of the category section in display order; setSelectedCategory walks this list
     * to redraw the icons, and it is cleared on every rebuild so stale rows drop out.
     */
    List<FilterCategoryItemBinding> categoryList = new ArrayList<FilterCategoryItemBinding>();
    private List<FilterCategoryItemBinding> chargeList = new ArrayList<>();
    FilterActivityBinding binding;
    /**
     * Type string from the intent; "practice" routes selections into the practice* fields and
     * makes the posted event carry code 1 instead of 0.
     */
    private String type;
    private String orgId;
    private String categoryName;
    private String priceName;
    /**
     * Last successful response, kept so the reset button can rebuild the lists without another
     * request; it stays null until the first success.
     */
    ExploreCategoryBean mExploreCategoryBean;

    /**
     * Selections for any type other than "practice"; null means nothing was picked, and the
     * confirm handler then sends fallback labels and ids.
     */
    private ExploreCategoryBean.CategoryListEntity categoryBean;
    private ExploreCategoryBean.ChargeListEntity chargeBean;

    private ExploreCategoryBean.CategoryListEntity practiceCategoryBean;
    private ExploreCategoryBean.ChargeListEntity practiceChargeBean;

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        orgId = intent.getStringExtra("orgId");

        // Row labels to preselect; they are matched against entity names by exact string equality
        // when the lists are built.
        categoryName = intent.getStringExtra("category");
        priceName = intent.getStringExtra("price");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        binding.reserveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset label depends on the organization id; for example, orgId "12" with
                // type "practice" resets to the organization practice-course label, and a missing
                // or empty orgId resets to the all-categories label.
                if(orgId==null||"".equals(orgId)){
                    categoryName = "全部分类";
                }else{
                    if("practice".equals(type)){
                        categoryName = "机构实训课程";
                    }else {
                        categoryName = "机构网络课程";
                    }
                }

                priceName = "全部价格";
                // 数据尚未加载时无法重建列表
                if (mExploreCategoryBean != null) {
                    // initItem clears the layout before redrawing, so the reset does not append a
                    // second copy of both sections.
                    initItem(mExploreCategoryBean);
                }
            }
        });
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchEvent event;
                // When nothing was picked, the event carries the all-categories label with id "0"
                // and the all-prices label with id "-1". For example, a practice screen with only
                // a price of id 3 chosen sends code 1, category id "0" and price id "3".
                if(type.equals("practice")){
                    event = new SearchEvent(1, practiceCategoryBean == null ? "全部分类" : practiceCategoryBean.getName(), practiceChargeBean == null ? "全部价格" : practiceChargeBean.getName(), practiceCategoryBean == null ? "0" : "" + practiceCategoryBean.getId(), practiceChargeBean == null ? "-1" : "" + practiceChargeBean.getId());
                }else{
                    event = new SearchEvent(0, categoryBean == null ? "全部分类" : categoryBean.getName(), chargeBean == null ? "全部价格" : chargeBean.getName(), categoryBean == null ? "0" : "" + categoryBean.getId(), chargeBean == null ? "-1" : "" + chargeBean.getId());
                }
                // Posted before finish so any subscriber gets the filter while this screen closes.
                YKBus.getInstance().post(event);
                finish();
            }
        });
        getData();
    }

    private void getData() {
        // A null or empty orgId uses the explore server's general category list; otherwise the
        // organization server is asked for that organization's list, and both report back through
        // this activity's callbacks.
        if(orgId==null||"".equals(orgId)){
            com.alroza.trion.Modules.Explore.Api.Server.getInstance(this).getCategory(type, this);
        }else{
            Server.getInstance(this).getCategoryList(orgId,type,this);
        }

    }

    private void initItem(ExploreCategoryBean result) {
        // Price rows are added before category rows, so the price section appears above.
        binding.addCategoryLayout.removeAllViews();
        initChargeItem(result);
        initCategoryItem(result);
    }

    private void initCategoryItem(ExploreCategoryBean result) {
        categoryList.clear();
        FilterCategoryTitleBinding ctBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_title, null, false);
        ctBinding.setTitle("分类");
        // The category title hides its line1 view, while the price title shows it.
        ctBinding.line1.setVisibility(View.GONE);
        binding.addCategoryLayout.addView(ctBinding.getRoot());
        for (ExploreCategoryBean.CategoryListEntity entity : result.getCategoryList()) {
            FilterCategoryItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_item, null, false);
            String name = entity.getName();
            itemBinding.setTitle(name);
            // Every row whose name equals the preselected label gets the pressed icon, but if
            // several match, the last one becomes the stored selection; a null entity name would
            // throw here.
            if (name.equals(categoryName)) {
                if(type.equals("practice")){
                    practiceCategoryBean = entity;
                }else {
                    categoryBean = entity;
                }
                itemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
            } else {
                itemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
            }
            binding.addCategoryLayout.addView(itemBinding.getRoot());
            // Each listener holds its own entity and row binding, so a tap selects exactly that
            // row.
            itemBinding.getRoot().setOnClickListener(new CategoryClickListen(entity, itemBinding));
            categoryList.add(itemBinding);
        }
    }

    private void setSelectedCategory(FilterCategoryItemBinding itemBinding, ExploreCategoryBean.CategoryListEntity entity) {
        if(type.equals("practice")){
            practiceCategoryBean = entity;
        }else {
            categoryBean = entity;
        }
        // Rows are compared by reference: the tapped row gets the pressed icon and every other row
        // is reset, which keeps the choice single.
        for (FilterCategoryItemBinding item : categoryList) {
            if (item == itemBinding) {
                item.statuesIcon.setImageResource(R.mipmap.danxuan_press);
            } else {
                item.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
            }
        }
    }

    @Override
    public void onSuccess(ExploreCategoryBean result) {
        // Only responses flagged as successful are stored and drawn; these sections are appended
        // without clearing the layout first.
        if (result.isSuccess()) {
            mExploreCategoryBean = result;
            initChargeItem(result);
            initCategoryItem(result);
        }
    }

    /**
     * Errors are ignored: the lists stay empty, and confirming still sends the fallback labels and
     * ids.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Tap handler for a category row; it forwards the row's entity and binding to
     * setSelectedCategory.
     */
    private class CategoryClickListen implements View.OnClickListener {
        ExploreCategoryBean.CategoryListEntity bean;
        FilterCategoryItemBinding itemBinding;

        public CategoryClickListen(ExploreCategoryBean.CategoryListEntity entity, FilterCategoryItemBinding binding) {
            bean = entity;
            itemBinding = binding;
        }

        @Override
        public void onClick(View view) {
            setSelectedCategory(itemBinding, bean);
        }
    }

    private void setSelectedCharge(FilterCategoryItemBinding itemBinding, ExploreCategoryBean.ChargeListEntity entity) {
        if(type.equals("practice")){
            practiceChargeBean = entity;
        }else {
            chargeBean = entity;
        }
        // Same reference-based single choice as the category section, applied to the price rows.
        for (FilterCategoryItemBinding item : chargeList) {
            if (item == itemBinding) {
                item.statuesIcon.setImageResource(R.mipmap.danxuan_press);
            } else {
                item.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
            }
        }
    }

    private void initChargeItem(ExploreCategoryBean result) {
        chargeList.clear();
        FilterCategoryTitleBinding ctBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_title, null, false);
        ctBinding.setTitle("价格");
        ctBinding.line1.setVisibility(View.VISIBLE);
        binding.addCategoryLayout.addView(ctBinding.getRoot());
        for (ExploreCategoryBean.ChargeListEntity entity : result.getChargeList()) {
            FilterCategoryItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_item, null, false);
            String name = entity.getName();
            itemBinding.setTitle(name);
            if (name.equals(priceName)) {
                if(type.equals("practice")){
                    practiceChargeBean = entity;
                }else {
                    chargeBean = entity;
                }
                itemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
            } else {
                itemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
            }
            // The all-prices row hides its line1 view.
            if ("全部价格".equals(name)) {
                itemBinding.line1.setVisibility(View.GONE);
            }
            binding.addCategoryLayout.addView(itemBinding.getRoot());
            itemBinding.getRoot().setOnClickListener(new ChargeClickListen(entity, itemBinding));
            chargeList.add(itemBinding);
        }
    }

    /**
     * Tap handler for a price row; it forwards the row's entity and binding to setSelectedCharge.
     */
    private class ChargeClickListen implements View.OnClickListener {
        ExploreCategoryBean.ChargeListEntity bean;
        FilterCategoryItemBinding itemBinding;

        public ChargeClickListen(ExploreCategoryBean.ChargeListEntity entity, FilterCategoryItemBinding binding) {
            bean = entity;
            itemBinding = binding;
        }

        @Override
        public void onClick(View view) {
            setSelectedCharge(itemBinding, bean);
        }
    }
}
