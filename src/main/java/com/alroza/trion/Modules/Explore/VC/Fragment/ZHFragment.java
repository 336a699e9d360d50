/*
 * Builds a pop-up sort menu as a list whose rows are either three labels from category2 or two
 * from category1, depending on whether a ResFragment or MoreResFragment was injected. The setters
 * must run before initView, because the row count and the labels are read from whichever target
 * fragments are non-null at bind time. The field tag holds the current sort key and starts from
 * the "sort" argument. Binding a row whose key equals tag highlights it. Clicking a row highlights
 * it, updates tag and passes the key and label to the first non-null target fragment.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.CategoryTextBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Modules.Organization.VC.Fragment.MoreCourseFragment;
import com.alroza.trion.Modules.Organization.VC.Fragment.MorePracticeFragment;
import com.alroza.trion.Modules.Organization.VC.Fragment.MoreResFragment;
import com.alroza.trion.PopMenuCategoryBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class ZHFragment extends BaseFragment {
    PopMenuCategoryBinding popMenuCategoryBinding;
    /**
     * category2 pairs index-for-index with values, and category1 with value1, so a row's label and
     * its sort key share a position; for example, row 1 of category2 shows "热门" and maps to "hot".
     */
    String[] category2 = {"综合排序", "热门", "最新发布"};
    String[] category1 = {"热门", "最新发布"};
    String[] value1 = {"hot", "publishTime"};
    String[] values = {"all", "hot", "publishTime"};
    private CourseFragment courseFragment;
    private ExpericenceFragment expericenceFragment;
    private ResFragment resFragment;
    private MoreCourseFragment moreCourseFragment;
    private MoreResFragment moreResFragment;
    private MorePracticeFragment morePracticeFragment;


    /**
     * The current sort key, compared with values or value1 to decide which row is highlighted; two
     * setters change it to "hot", and initView replaces it with the "sort" argument.
     */
    private String tag = "all";

    /**
     * Holds every row binding inflated so far, so a highlight can recolour all rows and not only
     * the one being bound.
     */
    List<CategoryTextBinding> bindingResList = new ArrayList<>();

    /**
     * Recolours each known row: the row at position gets R.color.blue and every other row gets
     * R.color.text2; rows not yet inflated are left alone.
     */
    private void initCategoryResText(int position) {
        for (int i = 0; i < bindingResList.size(); i++) {
            CategoryTextBinding binding = bindingResList.get(i);
            if (position == i) {
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.blue));
            } else {
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
            }
        }
    }

    public void setCourseFragment(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    public void setExpericenceFragment(ExpericenceFragment expericenceFragment) {
        this.expericenceFragment = expericenceFragment;
    }

    /**
     * value1 has no "all" entry, so tag moves to "hot" here; the default "all" would match no row
     * in this mode.
     */
    public void setResFragment(ResFragment resFragment) {
        tag = "hot";
        this.resFragment = resFragment;
    }

    public void setMoreCourseFragment(MoreCourseFragment moreCourseFragment) {
        this.moreCourseFragment = moreCourseFragment;
    }

    public void setMoreResFragment(MoreResFragment moreResFragment) {
        tag = "hot";
        this.moreResFragment = moreResFragment;
    }

    public void setMorePracticeFragment(MorePracticeFragment morePracticeFragment) {
        this.morePracticeFragment = morePracticeFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // getArguments() must be non-null here; if the "sort" key is absent, tag becomes null,
        // equals(null) is false for every row, and nothing is highlighted.
        tag = getArguments().getString("sort");
        // Emptied because a rebuilt view inflates fresh row bindings, and stale ones would
        // otherwise be recoloured too.
        bindingResList.clear();
        popMenuCategoryBinding = (PopMenuCategoryBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_menu_category, null, false);

        popMenuCategoryBinding.listView.setAdapter(new KBaseAdapter() {
            @Override
            public int getItemCount() {
                // Rows in the general mode use category2 and number 3; the res mode uses category1
                // and has 2.
                if (resFragment == null && moreResFragment == null) {
                    return category2.length;
                } else {
                    return category1.length;
                }
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                CategoryTextBinding binding;
                // A fresh row stores its binding as the view tag, so a recycled convertView gets
                // the same binding back through getTag.
                if (convertView == null) {
                    binding = (CategoryTextBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.category_text, null, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                    // The same binding can't be added twice, so bindingResList stays one entry per
                    // inflated row.
                    if (!bindingResList.contains(binding)) {
                        bindingResList.add(binding);
                    }

                } else {
                    binding = (CategoryTextBinding) convertView.getTag();
                }

                // For example, with tag "publishTime" in the general mode, position 2 matches and
                // becomes the blue row.
                if (resFragment == null && moreResFragment == null) {
                    if (values[position].equals(tag)) {
                        initCategoryResText(position);
                    }
                } else {
                    if (value1[position].equals(tag)) {
                        initCategoryResText(position);
                    }
                }

                // The listener is set again on every bind, so it always uses the position of the
                // current binding.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initCategoryResText(position);
                        // Set from values first; the two res branches then overwrite it from
                        // value1, so in res mode position 1 goes from "hot" to "publishTime".
                        tag = values[position];

                        // Only the first non-null target is notified, checked in the order course,
                        // experience, res, moreCourse, morePractice, moreRes.
                        if (courseFragment != null) {
                            courseFragment.setSort(tag, category2[position]);
                        } else if (expericenceFragment != null) {
                            expericenceFragment.setSort(tag, category2[position]);
                        } else if (resFragment != null) {
                            tag = value1[position];
                            resFragment.setSort(value1[position], category1[position]);
                        } else if (moreCourseFragment != null) {
                            moreCourseFragment.setSort(tag, category2[position]);
                        } else if (morePracticeFragment != null) {
                            morePracticeFragment.setSort(tag, category2[position]);
                        } else if (moreResFragment != null) {
                            tag = value1[position];
                            moreResFragment.setSort(value1[position], category1[position]);

                        }
                    }
                });

                // The label array follows the same res/general test as getItemCount, so the labels
                // match the row count.
                if (resFragment == null && moreResFragment == null) {
                    binding.categoryText.setText(category2[position]);
                } else {
                    binding.categoryText.setText(category1[position]);

                }


                return convertView;
            }

        });

        // The inflated menu is returned without being attached to container, because inflate was
        // called with a null parent.
        return popMenuCategoryBinding.getRoot();
    }
}
