/*
 * Lets the user pick a course category filter from a list drawn from HomeControl.categoryItemList,
 * where TYPE 0 rows are group headings and TYPE 1 rows are selectable sub-categories. Picking a
 * row, or pressing allText, posts a CategoryItemEvent on YKBus and closes the screen. allText
 * sends an empty id with the title "全部课程". cacheText closes without posting.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alroza.trion.AdapterCategoryItemBinding;
import com.alroza.trion.ExploreFilterCategoryActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.CategoryItemEvent;
import com.alroza.trion.Shell.HomePage.Model.CategoryItem;

public class FilterCategoryActivity extends BaseActivity {

    LayoutInflater inflater;
    ExploreFilterCategoryActivityBinding binding;

    private KBaseAdapter adapter;

    /**
     * Set only by a row click, as the string form of the chosen sub-item's id.
     */
    private String categoryId;
    private String title ;
    private String max = "-1" ;

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_category);
        binding.filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // categoryId and title are set only in the row click handler; with nothing picked
                // the screen closes and the current filter stays.
                if (categoryId != null) {
                    CategoryItemEvent event = new CategoryItemEvent(categoryId,title);
                    YKBus.getInstance().post(event);
                }
                finish();
            }
        });
        binding.cacheText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.allText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all-courses choice is posted as an empty id with the title 全部课程.
                CategoryItemEvent event = new CategoryItemEvent("","全部课程");
                YKBus.getInstance().post(event);
                finish();
            }
        });

        binding.listView.setAdapter(adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                // Reads the shared static list on every call, so the rows reflect whatever
                // HomeControl holds when the list is drawn.
                return HomeControl.categoryItemList.size();
            }

            @Override
            public CategoryItem getItem(int position) {
                return HomeControl.categoryItemList.get(position);
            }

            @Override
            public boolean isEnabled(int position) {
                CategoryItem item = getItem(position);
                // Only TYPE 1 rows are enabled, so heading rows never reach the item click
                // listener.
                return item.getTYPE() != 0 && item.getTYPE() == 1;
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {

                CategoryItem item = getItem(position);
                AdapterCategoryItemBinding adapterBinding;
                // A new row inflates its binding and stores it in the view tag; a recycled row
                // takes the binding back from the tag instead of inflating again.
                if (convertView == null) {
                    adapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_category_item, null, false);
                    convertView = adapterBinding.getRoot();
                    convertView.setTag(adapterBinding);
                } else {
                    adapterBinding = (AdapterCategoryItemBinding) convertView.getTag();
                }

                // Headings show the item name at 16sp in the default colour, and sub-categories
                // show the sub-item name at 14sp in the light colour. A row of any other TYPE
                // keeps whatever text the recycled view last showed.
                if(item.getTYPE() == 0) {
                    adapterBinding.setTitle(item.getItem().getName());
                    adapterBinding.itemName.setTextSize(16);
                    adapterBinding.itemName.setTextColor(getResources().getColor(R.color.FontColorDefault));
                }else if(item.getTYPE() == 1) {
                    adapterBinding.setTitle(item.getSubItem().getName());
                    adapterBinding.itemName.setTextSize(14);
                    adapterBinding.itemName.setTextColor(getResources().getColor(R.color.FontColorLight));
                }

                return convertView;
            }
        });


        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because only TYPE 1 rows are enabled, the clicked item is a sub-category, and
                // its sub-item supplies both the id and the title.
                CategoryItem item = (CategoryItem) adapter.getItem(position);

                categoryId = ""+ item.getSubItem().getId();

                title = item.getSubItem().getName();

                CategoryItemEvent event = new CategoryItemEvent(categoryId,title);

                YKBus.getInstance().post(event);

                finish();
            }
        });

    }


}
