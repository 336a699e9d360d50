/*
 * Shows a category picker list built from a JSON category list passed in the fragment arguments,
 * and reports the chosen category to one linked list fragment. initView parses the arguments and
 * installs an adapter whose first row stands for all categories and whose later rows map to the
 * parsed categories in order. Tapping a row stores its id in categoryIds, sends the title and id
 * to the first non-null of the three linked fragments, and recolors the rows so only the tapped
 * one is blue. The list height is then fixed to fit at most four rows.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alroza.trion.CategoryTextBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Organization.VC.Fragment.MoreCourseFragment;
import com.alroza.trion.Modules.Organization.VC.Fragment.MorePracticeFragment;
import com.alroza.trion.PopMenuCategoryBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryResOrPracFragment extends BaseFragment {
    /**
     * Root binding of the picker layout, created in initView; the adapter and the height code both
     * reach the list through it.
     */
    PopMenuCategoryBinding popMenuCategoryBinding;
    /**
     * Parsed from the "data" argument; the adapter reads its category list on every count and
     * bind, so it must be non-null before the list is drawn.
     */
    ExploreCategoryBean exploreCategoryBean;
    /**
     * Every row binding this fragment has inflated, in creation order, including rows built only
     * for measuring; click handlers and initCategoryText walk it to reset colors, because recycled
     * rows can't be reached any other way.
     */
    List<CategoryTextBinding> bindingList = new ArrayList<>();
    /**
     * Id of the highlighted category as a string; "0" means the all row. It is compared by string
     * equality with each category id during binding.
     */
    String categoryIds = "0";

    /**
     * Colors the binding at this index of bindingList blue and every other one gray; the index
     * matches the adapter position only when rows were inflated in position order.
     */
    private void initCategoryText(int position) {
        Log.e("Size", "" + bindingList.size());
        Log.e("Size", "" + position);
        for (int i = 0; i < bindingList.size(); i++) {
            CategoryTextBinding binding = bindingList.get(i);
            if (position == i) {
                Log.e("Size", "initPo" + i);
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.blue));
            } else {
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
            }
        }

    }

    /**
     * Selection targets: the click and bind code notify only the first non-null one, in this field
     * order, so if more than one is set the later ones never hear of a choice.
     */
    ExpericenceFragment expericenceFragment;
    MorePracticeFragment morePracticeFragment;
    MoreCourseFragment courseFragment;

    public void setMorePracticeFragment(MorePracticeFragment morePracticeFragment) {
        this.morePracticeFragment = morePracticeFragment;
    }

    public void setMoreCourseFragment(MoreCourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    public void setExpericenceFragment(ExpericenceFragment expericenceFragment) {
        this.expericenceFragment = expericenceFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, so the container argument is not used and the root gets no
        // layout params from it.
        popMenuCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_menu_category, null, false);

        exploreCategory();
        return popMenuCategoryBinding.getRoot();
    }

    /**
     * 枚举全部分类
     */
    private void exploreCategory() {
        // Both reads need the arguments to be set; a missing "id" key falls back to "0", which
        // selects the all row.
        String data = getArguments().getString("data");
        categoryIds = getArguments().getString("id", "0");
        exploreCategoryBean = new Gson().fromJson(data, ExploreCategoryBean.class);
        // 静态文本分类
        popMenuCategoryBinding.listView.setAdapter(new KBaseAdapter() {

            @Override
            public int getItemCount() {
                // One extra row for the all entry at position 0; category i sits at position i +
                // 1.
                return exploreCategoryBean.getCategoryList().size() + 1;
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {

                final CategoryTextBinding categoryTextBinding;
                // A new row has its binding recorded in bindingList and stored as the view tag, so
                // a recycled view hands back the same binding below.
                if (convertView == null) {
                    categoryTextBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.category_text, null, false);
                    convertView = categoryTextBinding.getRoot();
                    if (!bindingList.contains(categoryTextBinding)) {
                        bindingList.add(categoryTextBinding);
                    }
                    convertView.setTag(categoryTextBinding);
                } else {
                    categoryTextBinding = (CategoryTextBinding) convertView.getTag();
                }

                final TextView textView = (TextView) convertView.findViewById(R.id.categoryText);
                ExploreCategoryBean.CategoryListEntity bean;
                // 分类（全部）
                final ExploreCategoryBean.CategoryListEntity entity;
                // Row 0 is the all entry: a tap sets categoryIds back to "0" and sends the generic
                // title.
                if (position == 0) {
                    textView.setText("全部");
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            categoryIds = "0";
                            // Only the first linked fragment that is set receives the title and
                            // the new id.
                            if (expericenceFragment != null) {
                                expericenceFragment.setTitle("分类");
                                expericenceFragment.initCategoryId(categoryIds);

                            } else if (morePracticeFragment != null) {
                                morePracticeFragment.setTitle("分类");
                                morePracticeFragment.initCategoryId(categoryIds);
                            } else if (courseFragment != null) {
                                courseFragment.setTitle("分类");
                                courseFragment.initCategoryId(categoryIds);
                            }
                            // Every recorded row is reset to gray before the tapped one is
                            // colored, because recycled rows may still show an earlier highlight.
                            for (int i = 0; i < bindingList.size(); i++) {
                                CategoryTextBinding binding = bindingList.get(i);
                                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
                            }
                            textView.setTextColor(getContext().getResources().getColor(R.color.blue));
                        }
                    });
                } else {
                    // Rows after 0 map to the category at position - 1, so with categories [A, B]
                    // position 2 shows B.
                    bean = exploreCategoryBean.getCategoryList().get(position - 1);
                    textView.setText(bean.getName());
                    entity = bean;
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id becomes a string so it can match the stored value in the bind
                            // step below.
                            categoryIds = "" + entity.getId();
                            if (expericenceFragment != null) {
                                expericenceFragment.setTitle(entity.getName());
                                expericenceFragment.initCategoryId(categoryIds);
                            } else if (morePracticeFragment != null) {
                                morePracticeFragment.setTitle(entity.getName());
                                morePracticeFragment.initCategoryId(categoryIds);
                            } else if (courseFragment != null) {
                                courseFragment.setTitle(entity.getName());
                                courseFragment.initCategoryId(categoryIds);
                            }
                            // 文本变色化
                            for (int i = 0; i < bindingList.size(); i++) {
                                CategoryTextBinding binding = bindingList.get(i);
                                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
                            }
                            textView.setTextColor(getContext().getResources().getColor(R.color.blue));
                        }
                    });
                }
                // Bind-time highlight: each bound row works out its color again from categoryIds,
                // so a recycled view never keeps the color of the row it showed before. When the
                // row is the selected one, its title is also sent to the linked fragment, and this
                // happens again on every rebind.
                if (position > 0) {
                    bean = exploreCategoryBean.getCategoryList().get(position - 1);
                    String eachIds = "" + bean.getId();
                    if (categoryIds.equals(eachIds)) {
                        initCategoryText(position);
                        if (expericenceFragment != null) {
                            expericenceFragment.setTitle(bean.getName());
                        } else if (morePracticeFragment != null) {
                            morePracticeFragment.setTitle(bean.getName());
                        } else if (courseFragment != null) {
                            courseFragment.setTitle(bean.getName());
                        }
                        // The current row's binding is set blue directly, because initCategoryText
                        // colors by list index rather than by this row.
                        categoryTextBinding.categoryText.setTextColor(getContext().getResources().getColor(R.color.blue));
                    } else {
                        categoryTextBinding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
                    }
                } else {
                    // Row 0 counts as selected when categoryIds is "0", the default when no id
                    // argument was given.
                    if (categoryIds.equals("0")) {
                        initCategoryText(position);
                        if (expericenceFragment != null) {
                            expericenceFragment.setTitle("分类");
                        } else if (morePracticeFragment != null) {
                            morePracticeFragment.setTitle("分类");
                        } else if (courseFragment != null) {
                            courseFragment.setTitle("分类");
                        }
                        categoryTextBinding.categoryText.setTextColor(getContext().getResources().getColor(R.color.blue));
                    } else {
                        categoryTextBinding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
                    }
                }

                convertView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                return convertView;
            }
        });
        // This must run after the adapter is set, because the height is measured from rows the
        // adapter builds.
        setListViewHeight(popMenuCategoryBinding.listView);
    }

    /**
     * 根据子项高度设置ListView的高度（最多计算4项）
     */
    public void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        KBaseAdapter listAdapter = (KBaseAdapter) listView.getAdapter();
        // The cast expects the KBaseAdapter set in exploreCategory; with no adapter the height is
        // left unchanged.
        if (listAdapter != null) {
            int totalHeight = 0;
            // At most the first four rows are measured, each built fresh with no convertView;
            // these builds also add bindings to bindingList and can send a title to the linked
            // fragment.
            if (listAdapter.getCount() >= 4) {
                for (int i = 0; i < 4; i++) {
                    View listItem = listAdapter.getView(i, null, listView);
                    // measure(0, 0) passes UNSPECIFIED specs for width and height, so each row
                    // reports its natural size.
                    listItem.measure(0, 0); // 计算子项View的宽高
                    totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                }
            } else {
                for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                    View listItem = listAdapter.getView(i, null, listView);
                    listItem.measure(0, 0); // 计算子项View的宽高
                    totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                }
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // One divider is added between each pair of counted rows. Example: 7 rows of 40 px
            // with a 1 px divider give 4 * 40 + 1 * 3 = 163 px; 2 rows give 80 + 1 = 81 px.
            params.height = totalHeight + listView.getDividerHeight() * (Math.min(listAdapter.getCount(), 4) - 1);
            listView.setLayoutParams(params);
        }
    }
}
