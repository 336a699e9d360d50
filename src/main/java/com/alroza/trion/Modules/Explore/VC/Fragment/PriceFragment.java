/*
 * Shows a popup list of three price options and highlights the one whose value matches tag. tag
 * starts from the "chargedId" argument and changes on each click. A click stores the row's value,
 * repaints all rows, and sends the choice to the first non-null target fragment, checked in a
 * fixed order. The course and experience targets receive codes from values, while
 * MoreCourseFragment and MorePracticeFragment receive codes from orgvalues. The first row sends a
 * fixed label in place of its own text.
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
import com.alroza.trion.PopMenuCategoryBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class PriceFragment extends BaseFragment {
    /**
     * Optional targets set from outside. A click notifies only the first non-null one, in the
     * order course, experience, more-course, more-practice.
     */
    private CourseFragment courseFragment;
    private ExpericenceFragment expericenceFragment;
    private MoreCourseFragment moreCourseFragment;
    private MorePracticeFragment morePracticeFragment;
    PopMenuCategoryBinding popMenuCategoryBinding;
    public void setCourseFragment(CourseFragment courseFragment){
        this.courseFragment = courseFragment;
    }
    public void setExpericenceFragment(ExpericenceFragment expericenceFragment){
        this.expericenceFragment = expericenceFragment;
    }
    public void setMoreCourseFragment(MoreCourseFragment moreCourseFragment){
        this.moreCourseFragment = moreCourseFragment;
    }
    public void setMorePracticeFragment(MorePracticeFragment morePracticeFragment){
        this.morePracticeFragment = morePracticeFragment;
    }
    /**
     * category2, values and orgvalues are parallel arrays indexed by row position. getItemCount
     * uses category2.length, so all three need the same length.
     */
    String[] category2 = {"全部","免费","付费"};
    String[] values = {"-1", "0", "1"};
    String[] orgvalues = {"all", "free", "pay"};
    /**
     * The selected code in the values format ("-1", "0" or "1"), even when an organization target
     * is in use.
     */
    private String tag = "-1";
    /**
     * Row bindings, added once each when their view is first inflated. A recycled view reuses its
     * binding, so no binding is added twice.
     */
    List<CategoryTextBinding> bindingResList = new ArrayList<CategoryTextBinding>();
    /**
     * Paints the binding at index position in bindingResList blue and every other binding in the
     * text2 color.
     */
    private void initCategoryResText(int position) {
        for(int i = 0;i<bindingResList.size();i++){
            CategoryTextBinding binding = bindingResList.get(i);
            if(position==i){
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.blue));
            }else{
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
            }
        }
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup viewGroup) {
        // initView needs arguments to be set. If "chargedId" is absent, tag becomes null and no
        // row is highlighted when drawn.
        tag = getArguments().getString("chargedId");
        popMenuCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_menu_category, null, false);

        popMenuCategoryBinding.listView.setAdapter(new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return category2.length;
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                CategoryTextBinding binding;
                // The binding is stored as the view's tag so a recycled convertView can be
                // refilled without another inflate.
                if (convertView == null) {
                    binding = DataBindingUtil.inflate(LayoutInflater.from(PriceFragment.this.getContext()), R.layout.category_text, null, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                    if (!bindingResList.contains(binding)) bindingResList.add(binding);
                } else {
                    binding = (CategoryTextBinding) convertView.getTag();
                }
                binding.categoryText.setText(category2[position]);
                // Example: with tag "0", row 1 matches and gets the blue color when it is drawn.
                if(values[position].equals(tag)) {
                    initCategoryResText(position);
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // tag always takes the values code, such as "1" for row 2, even when the
                        // target takes the orgvalues code.
                        tag = values[position];
                        initCategoryResText(position);
                        if (courseFragment != null) {
                            // Row 0 sends the label fixed here rather than category2[0]; the code
                            // sent is still "-1".
                            if (position == 0) {
                                courseFragment.setChargedId(tag, "价格");
                            } else {
                                courseFragment.setChargedId(tag, category2[position]);
                            }
                        } else if (expericenceFragment != null) {
                            if (position == 0) {
                                expericenceFragment.setChargedId(tag, "价格");
                            } else {
                                expericenceFragment.setChargedId(tag, category2[position]);
                            }
                        } else if (moreCourseFragment != null) {
                            if (position == 0) {
                                // Organization targets get the orgvalues code for the same row:
                                // for example, row 2 sends "pay" together with category2[2].
                                moreCourseFragment.setChargedId(orgvalues[position], "价格");
                            } else {
                                moreCourseFragment.setChargedId(orgvalues[position], category2[position]);
                            }
                        } else if (morePracticeFragment != null) {
                            if (position == 0) {
                                morePracticeFragment.setChargedId(orgvalues[position], "价格");
                            } else {
                                morePracticeFragment.setChargedId(orgvalues[position], category2[position]);
                            }
                        }
                    }
                });
                // A new click listener replaces the old one on every bind, so the listener always
                // uses the row position of the current draw.
                return convertView;
            }
        });

        return popMenuCategoryBinding.getRoot();
    }
}
