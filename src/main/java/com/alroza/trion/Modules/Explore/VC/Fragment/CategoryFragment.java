/*
 * Builds a two-level category picker from a JSON string in the "data" argument. The left list
 * shows a leading row for everything, then each top-level category; the right list shows a leading
 * row for the whole category, then its sub-items. Tapping a left row highlights it and either
 * resets to everything through courseFragment.initAll() or installs a new right-list adapter for
 * that category. Tapping a right row updates categoryIds, parentId and the title on
 * courseFragment, then calls initCategoryId. Row bindings are kept in category1TextList and
 * category2TextList so the highlight helpers can recolour every visible row.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alroza.trion.CategoryTextBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.PopMenuBinding;
import com.alroza.trion.R;
import com.alroza.trion.SecondTextCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment {

    /**
     * Root binding that holds both list views; initView inflates it and returns its root as the
     * fragment view.
     */
    PopMenuBinding popMenuBinding;
    /**
     * Parsed from the "data" argument; its category list fills left rows from position 1, offset
     * by one for the leading row.
     */
    ExploreCategoryBean exploreCategoryBean;
    /**
     * Set only by clicks in a right list built for a left row; while it is null the right-list
     * adapter set up in initView reports zero rows.
     */
    ExploreCategoryBean.CategoryListEntity subCategoryBean;

    /**
     * Stays true until the first left-row click; while true, binding a left row whose id matches
     * parentId highlights it, which restores the starting selection.
     */
    boolean isRe=true;

    /**
     * initCategoryText matches rows by the position tag that getItemView sets on each row's text.
     */
    List<CategoryTextBinding> category1TextList=new ArrayList<>();

    /**
     * Position of the highlighted left row, or -1 while none is highlighted.
     */
    int category1Selected=-1;

    /**
     * Bindings of right-list rows in the order they were first bound; initCategorySecondText
     * treats each list index as a row position.
     */
    List<SecondTextCategoryBinding> category2TextList=new ArrayList<>();


    /**
     * Current category or sub-item id as a string, "0" meaning all; starts from the "id" argument
     * and defaults to "0".
     */
    String categoryIds="0";

    /**
     * Id of the top-level category that owns the current choice, "0" for all; left rows compare
     * their own id against it.
     */
    String parentId="0";

    /**
     * Receives title and filter updates; it is supplied through setCourseFragment.
     */
    CourseFragment courseFragment;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        popMenuBinding = DataBindingUtil.inflate(inflater, R.layout.pop_menu,null,false);

        // getArguments() must be non-null and carry "data", which Gson parses into
        // ExploreCategoryBean.
        String data=getArguments().getString("data");

        categoryIds=getArguments().getString("id","0");

        exploreCategoryBean=new Gson().fromJson(data,ExploreCategoryBean.class);
        // Clearing drops bindings left over from an earlier view of this fragment, so only the new
        // rows are recoloured.
        category1TextList.clear();

        popMenuBinding.category1ListView.setAdapter(new KBaseAdapter() {
            @Override
            public int getItemCount() {
                // One extra row at position 0 for all categories; e.g. 5 categories give 6 rows.
                return exploreCategoryBean.getCategoryList().size()+1;
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                CategoryTextBinding mBind;
                TextView textView;

                if(convertView==null){
                    mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.category_text,null,false);
                    convertView=mBind.getRoot();
                    // Only freshly inflated bindings are registered; a recycled view is already in
                    // the list from when it was inflated.
                    if(!category1TextList.contains(mBind))
                        category1TextList.add(mBind);
                    convertView.setTag(mBind);
                }

                textView = ((TextView) convertView.findViewById(R.id.categoryText));
                // The position tag lets initCategoryText match this possibly recycled view to the
                // row it now shows.
                textView.setTag(position);
                if(position==0){
                    textView.setText("全部");
                    // With parentId "0" and no click yet, the leading row becomes the default
                    // selection.
                    if(parentId.equals("0")&&isRe) {
                        initCategoryText(position);
                    }
                }else {
                    // Rows 1 to n map to categories at index position-1.
                    ExploreCategoryBean.CategoryListEntity bean= exploreCategoryBean.getCategoryList().get(position-1);
                    textView.setText(bean.getName());
                    if(parentId.equals(""+bean.getId())&&isRe){
                        initCategoryText(position);
                    }
                }
                // Resets the default background before the highlight pass, which repaints only the
                // selected row white.
                convertView.setBackgroundColor(getActivity().getResources().getColor(R.color.bg));
                // Repaints every known row for the current selection, because this view may have
                // been recycled from the selected row; with category1Selected at -1 no tag matches
                // and every row gets the default colours.
                initCategoryText(category1Selected);
                return convertView;
            }
        });

        category2TextList.clear();
        popMenuBinding.category2ListView.setAdapter(new KBaseAdapter() {
            @Override
            public int getItemCount() {

                // Zero rows while subCategoryBean is null; otherwise one leading row plus its
                // sub-items, e.g. 3 sub-items give 4 rows.
                return subCategoryBean==null?0:subCategoryBean.getSubList().size()+1;
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                SecondTextCategoryBinding textCategoryBinding;
                TextView textView;
                if(convertView==null){
                    textCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.category_text_second,null,false);
                    convertView=textCategoryBinding.getRoot();
                    convertView.setTag(textCategoryBinding);
                }else {
                    textCategoryBinding = (SecondTextCategoryBinding) convertView.getTag();
                }

                // Runs on every bind, not only on inflate; contains keeps each binding in the list
                // once.
                if(!category2TextList.contains(textCategoryBinding))
                    category2TextList.add(textCategoryBinding);
                textView=textCategoryBinding.text;
                if(position==0){
                    // When the current id equals the category's own id, the whole category is the
                    // choice, so binding the leading row highlights it and sets the title.
                    if (categoryIds.equals(String.valueOf(subCategoryBean.getId()))) {
                        courseFragment.setTitle(subCategoryBean.getName()+">全部");
                        initCategorySecondText(position);
                    }
                    textView.setText("全部");
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The leading row filters by the category's own id, so categoryIds and
                            // parentId become equal.
                            categoryIds = "" + subCategoryBean.getId();
                            parentId=""+subCategoryBean.getId();
                            courseFragment.setTitle(subCategoryBean.getName()+">全部");
                            courseFragment.initCategoryId(categoryIds);
                            initCategorySecondText(position);
                        }
                    });
                }else {
                    final ExploreCategoryBean.subEntity subEntity = subCategoryBean.getSubList().get(position-1);
                    // Re-applies the highlight and title when this sub-item is the current choice,
                    // so scrolling back to it restores the selection.
                    if (categoryIds.equals("" + subEntity.getId())) {
                        courseFragment.setTitle(subCategoryBean.getName()+">"+subEntity.getName());
                        initCategorySecondText(position);
                    }
                    textView.setText(subEntity.getName());
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The highlight runs before the state changes here, but after them in
                            // the leading-row handler; the result is the same because
                            // initCategorySecondText does not read categoryIds.
                            initCategorySecondText(position);
                            categoryIds = "" + subEntity.getId();
                            parentId=""+subCategoryBean.getId();
                            courseFragment.initCategoryId(categoryIds);
                            courseFragment.setTitle(subCategoryBean.getName()+">"+subEntity.getName());

                        }
                    });
                }
                return convertView;
            }
        });


        // A click on row 0 resets to everything; any other row rebuilds the right list for its
        // category.
        popMenuBinding.category1ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // Ends the parentId-based highlighting in left-row binds so the clicked row
                // remains the only selection.
                isRe=false;
                initCategoryText(position);


                if(position==0){
                    // Resets both ids to "0" and has courseFragment reload everything; the right
                    // list keeps whatever adapter it had.
                    categoryIds="0";
                    parentId="0";
                    courseFragment.initAll();
                }else {
                    final ExploreCategoryBean.CategoryListEntity bean= exploreCategoryBean.getCategoryList().get(position-1);
                    // Cleared before the new adapter binds its rows, so list indices line up with
                    // the new row positions again.
                    category2TextList.clear();
                    // Each click installs a fresh adapter bound to the clicked category;
                    // subCategoryBean changes only when a row in this adapter is clicked.
                    popMenuBinding.category2ListView.setAdapter(new KBaseAdapter() {
                        @Override
                        public int getItemCount() {
                            return bean.getSubList().size()+1;
                        }

                        @Override
                        public View getItemView(final int position, View convertView, ViewGroup parent) {
                            SecondTextCategoryBinding textCategoryBinding;
                            TextView textView;
                            if(convertView==null){
                                textCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.category_text_second,null,false);
                                convertView=textCategoryBinding.getRoot();
                                convertView.setTag(textCategoryBinding);
                            }else {
                                textCategoryBinding = (SecondTextCategoryBinding) convertView.getTag();
                            }

                            if(!category2TextList.contains(textCategoryBinding))
                                category2TextList.add(textCategoryBinding);

                            textView=textCategoryBinding.text;
                            if(position==0){
                                if (categoryIds.equals(String.valueOf(bean.getId()))) {
                                    courseFragment.setTitle(bean.getName()+">全部");
                                    initCategorySecondText(position);
                                }
                                textView.setText("全部");
                                convertView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Records the clicked category as the owner of the new
                                        // selection before the ids and title are updated.
                                        subCategoryBean=bean;
                                        categoryIds = "" + bean.getId();
                                        parentId=""+bean.getId();
                                        courseFragment.setTitle(bean.getName()+">全部");
                                        courseFragment.initCategoryId(categoryIds);
                                        initCategorySecondText(position);
                                    }
                                });
                            }else {
                                final ExploreCategoryBean.subEntity subEntity = bean.getSubList().get(position-1);
                                if (categoryIds.equals("" + subEntity.getId())) {
                                    courseFragment.setTitle(bean.getName()+">"+subEntity.getName());
                                    initCategorySecondText(position);
                                }
                                textView.setText(subEntity.getName());
                                convertView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        subCategoryBean=bean;
                                        initCategorySecondText(position);
                                        categoryIds = "" + subEntity.getId();
                                        parentId=""+bean.getId();
                                        courseFragment.setTitle(bean.getName()+">"+subEntity.getName());
                                        courseFragment.initCategoryId(categoryIds);
                                    }
                                });
                            }
                            return convertView;
                        }
                    });
                }
            }
        });

        return popMenuBinding.getRoot();
    }

    /**
     * Must be called before any right row binds or either list is clicked, since those paths call
     * courseFragment directly.
     */
    public void setCourseFragment(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    /**
     * Stores position as the selection, then walks every known left binding: the one whose text
     * tag equals position gets a white background and orange text, and the rest get the default
     * colours. Boxing position to Integer lets equals compare it with the Integer tag set in
     * getItemView; e.g. position 2 matches only the view tagged 2.
     */
    private void initCategoryText(int position){
        category1Selected=position;
        for(int i=0;i<category1TextList.size();i++){
            CategoryTextBinding mBind= category1TextList.get(i);
            TextView textView =mBind.categoryText;
            if(Integer.valueOf(position).equals(textView.getTag())){
                mBind.mRootLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                textView.setTextColor(getContext().getResources().getColor(R.color.flat_orange));
            }else {
                textView.setTextColor(getContext().getResources().getColor(R.color.text2));
                mBind.mRootLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg));
            }
        }
    }

    /**
     * Gives orange text and a visible select image to the binding whose list index equals
     * position, and hides the image on all others. This relies on bindings having been added in
     * row order, so index i stands for row i.
     */
    private void initCategorySecondText(int position){
        for(int i=0;i<category2TextList.size();i++){
            SecondTextCategoryBinding binding = category2TextList.get(i);

            TextView textView=binding.text;
            if(position==i){
                textView.setTextColor(getContext().getResources().getColor(R.color.flat_orange));
                binding.selectImage.setVisibility(View.VISIBLE);
            }else {
                binding.selectImage.setVisibility(View.GONE);
                textView.setTextColor(getContext().getResources().getColor(R.color.text2));
            }
        }
    }

}
