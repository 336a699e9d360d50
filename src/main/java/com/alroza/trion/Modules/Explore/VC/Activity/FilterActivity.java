/*
 * Builds a single-choice filter screen from a fetched category list and sends the choice back
 * through an event bus. initView sets the layout, requests the categories with this activity as
 * callback, and wires the back, reset and confirm actions. onSuccess then adds a network-course
 * section, a practice section and a fixed price section, restoring each row from the shared
 * Config.filterCourseMap and Config.filterPriceMap. Row clicks go through setCourseSelected or
 * setPricesSelected, which update the icons, those maps and the titles, ids and isCorseOrPractice
 * fields. Confirm posts them as a FilterEvent before finishing.
 */
package com.alroza.trion.Modules.Explore.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alroza.trion.FilterActivityBinding;
import com.alroza.trion.FilterCategoryItemBinding;
import com.alroza.trion.FilterCategoryTitleBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Event.FilterEvent;
import com.alroza.trion.Modules.Explore.Model.BaseCategoryBean;
import com.alroza.trion.Modules.Explore.Model.CategoryBean;
import com.alroza.trion.Modules.Practice.Model.CategoryPracticeBean;
import com.alroza.trion.R;

import java.util.HashMap;
import java.util.Map;

public class FilterActivity extends BaseActivity implements BaseCallback<BaseCategoryBean> {
    FilterActivityBinding binding;
    LayoutInflater inflater;
    /**
     * Order matters: index 0 maps to price id "0" and index 1 to "1" in both onSuccess and
     * setPricesSelected; the last entry is the no-price-filter choice.
     */
    String[] prices = new String[]{"免费", "付费", "全部价格"};
    /**
     * Row icons are keyed by row title, so two rows with the same title keep only the icon of the
     * row added last, and clicks then redraw only that one.
     */
    Map<String, ImageView> fitItemList = new HashMap<String, ImageView>();
    /**
     * Slot 0 holds the course choice and slot 1 the price choice, for both titles and ids; these
     * are what confirm sends.
     */
    String[] titles = new String[]{"全部课程", "全部价格"};
    /**
     * Both ids start empty, but the 全部 rows and setPricesSelected store null, so an all-choice can
     * reach FilterEvent as either "" or null.
     */
    String[] ids = new String[]{"", ""};
    /**
     * True when the chosen course row is in the network section and false for the practice
     * section; it starts false.
     */
    boolean isCorseOrPractice = false;

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        // Rows are only added when onSuccess runs, so until then reset and confirm act on the
        // defaults and on whatever keys the Config maps already hold.
        getData();
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.reserveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects 全部价格 and the course title 全部课程, which no built row uses. Every
                // stored course key therefore becomes false unless a category is literally named
                // 全部课程, and ids[0] becomes an empty string.
                setPricesSelected("全部价格");
                setCourseSelected("全部课程", "", true);
            }
        });
        binding.filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current titles, ids and section flag, then closes without waiting for
                // any reply.
                FilterEvent event = new FilterEvent(titles, ids, isCorseOrPractice);
                YKBus.getInstance().post(event);
                finish();
            }
        });
    }

    private void getData() {
        Server.getInstance(this).getCategoryListV2(this);
    }

    @Override
    public void onSuccess(BaseCategoryBean result) {
        //网络课程
        FilterCategoryTitleBinding ctBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_title, null, false);
        ctBinding.setTitle("网络课程");
        binding.addCategoryLayout.addView(ctBinding.getRoot());
        FilterCategoryItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_item, null, false);
        itemBinding.setTitle("全部网络课程");
        binding.addCategoryLayout.addView(itemBinding.getRoot());
        fitItemList.put("全部网络课程", itemBinding.statuesIcon);
        itemBinding.getRoot().setOnClickListener(new ItemClickListen("全部网络课程", null, true));
        // On first load this row is stored as selected and marked pressed. A stored state only
        // sets the icon and, unlike the category rows, leaves titles, ids and isCorseOrPractice at
        // their current values.
        if (!Config.filterCourseMap.containsKey("全部网络课程")) {
            Config.filterCourseMap.put("全部网络课程", true);
            itemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
        } else {

            if (Config.filterCourseMap.get("全部网络课程")) {
                itemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
            } else {
                itemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
            }
        }
        for (CategoryBean bean : result.getMoocCategoryList()) {
            FilterCategoryItemBinding categoryItemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_item, null, false);
            categoryItemBinding.setTitle(bean.getName());
            // Course state is keyed by category name, so a network and a practice category with
            // the same name share one entry. A new name is stored false and no icon is set, so the
            // row shows the layout's own image.
            if (!Config.filterCourseMap.containsKey(bean.getName())) {
                Config.filterCourseMap.put(bean.getName(), false);
            } else {

                if (Config.filterCourseMap.get(bean.getName())) {
                    categoryItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
                    // Restoring a stored selection refills slot 0, so confirming without a new
                    // click still sends it; if several keys are true, the row processed last wins.
                    titles[0] = bean.getName();
                    ids[0] = bean.getId() + "";
                    isCorseOrPractice = true;
                } else {
                    categoryItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
                }
            }
            // The id becomes a string by concatenation; for example, id 42 becomes "42".
            categoryItemBinding.getRoot().setOnClickListener(new ItemClickListen(bean.getName(), bean.getId() + "", true));
            fitItemList.put(bean.getName(), categoryItemBinding.statuesIcon);
            binding.addCategoryLayout.addView(categoryItemBinding.getRoot());
        }
        //实训课程
        FilterCategoryTitleBinding sxBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_title, null, false);
        sxBinding.setTitle("实训课程");
        binding.addCategoryLayout.addView(sxBinding.getRoot());
        FilterCategoryItemBinding sxitemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_item, null, false);
        sxitemBinding.setTitle("全部实训课程");
        binding.addCategoryLayout.addView(sxitemBinding.getRoot());
        fitItemList.put("全部实训课程", sxitemBinding.statuesIcon);
        sxitemBinding.getRoot().setOnClickListener(new ItemClickListen("全部实训课程", null, false));
        // On the first load, 全部实训课程 starts unselected; a stored state is shown as the icon.
        if (!Config.filterCourseMap.containsKey("全部实训课程")) {
            Config.filterCourseMap.put("全部实训课程", false);
        } else if (Config.filterCourseMap.get("全部实训课程")) {
            sxitemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
            titles[0] = "全部实训课程";
            // A null id marks the all-practice choice, and the flag is cleared because this is the
            // practice section.
            ids[0] = null;
            isCorseOrPractice = false;
        } else {
            sxitemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
        }
        for (CategoryPracticeBean bean : result.getPracticeCategoryList()) {
            FilterCategoryItemBinding categoryItemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_item, null, false);
            categoryItemBinding.setTitle(bean.getName());
            if (!Config.filterCourseMap.containsKey(bean.getName())) {
                Config.filterCourseMap.put(bean.getName(), false);
            } else {

                if (Config.filterCourseMap.get(bean.getName())) {
                    categoryItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
                    titles[0] = bean.getName();
                    ids[0] = bean.getId() + "";
                    isCorseOrPractice = false;
                } else {
                    categoryItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
                }
            }
            categoryItemBinding.getRoot().setOnClickListener(new ItemClickListen(bean.getName(), bean.getId() + "", false));
            fitItemList.put(bean.getName(), categoryItemBinding.statuesIcon);
            binding.addCategoryLayout.addView(categoryItemBinding.getRoot());
        }

        FilterCategoryTitleBinding pBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_title, null, false);
        pBinding.setTitle("价格");
        binding.addCategoryLayout.addView(pBinding.getRoot());
        // On the first load only 全部价格 is stored true; later loads copy the stored flags into the
        // icons and into slot 1.
        for (String p : prices) {
            FilterCategoryItemBinding priceItemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_category_item, null, false);
            priceItemBinding.setTitle(p);
            fitItemList.put(p, priceItemBinding.statuesIcon);
            binding.addCategoryLayout.addView(priceItemBinding.getRoot());
            priceItemBinding.getRoot().setOnClickListener(new ItemPriceClickListen(p));
            if (!Config.filterPriceMap.containsKey(p)) {
                if (p.equals("全部价格")) {
                    Config.filterPriceMap.put(p, true);
                    priceItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
                } else {
                    Config.filterPriceMap.put(p, false);
                    priceItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
                }
            } else {

                if (Config.filterPriceMap.get(p)) {
                    priceItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_press);
                    titles[1] = p;
                    // Free gives "0" and paid gives "1". 全部价格 keeps the current ids[1], which is
                    // "" on a fresh activity, whereas setPricesSelected would store null.
                    ids[1] = prices[0].equals(p) ? "0" : prices[1].equals(p) ? "1" : ids[1];
                } else {
                    priceItemBinding.statuesIcon.setImageResource(R.mipmap.danxuan_normal);
                }
            }

        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Remembers a course row's title, id and section, so one listener class serves both sections;
     * id is null for the two 全部 rows.
     */
    private class ItemClickListen implements View.OnClickListener {

        private boolean isCourse = false;
        String title, id;

        public ItemClickListen(String title, String id, boolean isCourse) {
            this.title = title;
            this.id = id;
            this.isCourse = isCourse;
        }

        @Override
        public void onClick(View v) {
            setCourseSelected(title, id, isCourse);
        }
    }

    private class ItemPriceClickListen implements View.OnClickListener {
        String title;

        public ItemPriceClickListen(String title) {
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            //更新价格选中状态
            setPricesSelected(title);
        }
    }

    /**
     * Free maps to id "0", paid to "1", and 全部价格 to null. Keys with no icon in fitItemList (before
     * onSuccess has built the rows) only have their stored state updated. Replacing values of
     * existing keys while iterating keySet is not a structural
     * change and does not throw.
     */
    private void setPricesSelected(String name) {
        titles[1] = name;
        if (prices[0].equals(name)) {
            ids[1] = "0";
        } else if (prices[1].equals(name)) {
            ids[1] = "1";
        } else ids[1] = null;
        // Walks the stored price keys rather than the icons. Before any key is stored the loop
        // does nothing and only titles and ids change, and a name not among the keys leaves every
        // stored flag false.
        for (String key : Config.filterPriceMap.keySet()) {
            ImageView iconImage = fitItemList.get(key);
            if (key.equals(name)) {
                if (iconImage != null) iconImage.setImageResource(R.mipmap.danxuan_press);
                Config.filterPriceMap.put(key, true);
            } else {
                if (iconImage != null) iconImage.setImageResource(R.mipmap.danxuan_normal);
                Config.filterPriceMap.put(key, false);
            }
        }

    }

    /**
     * Same single-choice rule as prices: only the key equal to name is marked true. id is null for
     * the 全部 rows. Keys with no row in fitItemList only have their stored state updated.
     */
    private void setCourseSelected(String name, String id, boolean isCourse) {
        titles[0] = name;
        isCorseOrPractice = isCourse;
        ids[0] = id;
        // The map holds keys from both course sections, so picking a row in one section also
        // clears any selection in the other, keeping one course choice in total; for example,
        // choosing a practice category sets 全部网络课程 to false.
        for (String key : Config.filterCourseMap.keySet()) {
            ImageView iconImage = fitItemList.get(key);
            if (key.equals(name)) {
                if (iconImage != null) iconImage.setImageResource(R.mipmap.danxuan_press);
                Config.filterCourseMap.put(key, true);
            } else {
                if (iconImage != null) iconImage.setImageResource(R.mipmap.danxuan_normal);
                Config.filterCourseMap.put(key, false);
            }
        }

    }
}
