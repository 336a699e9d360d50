/*
 * Shows a fixed three-row filter list and reports the chosen filter to a host fragment. A row
 * click maps its position to an id string ("-1", "0" or "2"), sets the host's title, recolours the
 * rows and calls the host's initCategoryId. The host is moreResFragment when one was set, and
 * resFragment otherwise, so one of the two setters must be called before any click. The starting
 * id comes from the "id" argument, and its row is highlighted again each time it binds.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.CategoryTextBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Modules.Organization.VC.Fragment.MoreResFragment;
import com.alroza.trion.PopMenuCategoryBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryResFragment extends BaseFragment {


    /**
     * Host that receives title and id updates when moreResFragment is null.
     */
    ResFragment resFragment;
    /**
     * When non-null, takes precedence over resFragment for every update.
     */
    MoreResFragment moreResFragment;

    PopMenuCategoryBinding popMenuCategoryBinding;

    /**
     * Row labels; the index in this array is the row position that the click handler maps to an
     * id.
     */
    String[] category2={"全部","视频","文档"};

    /**
     * Bindings in inflation order; initCategoryResText treats each index as a row position.
     */
    List<CategoryTextBinding> bindingResList=new ArrayList<>();

    /**
     * Selected id as a string; it must parse as an integer, because every row bind calls
     * Integer.valueOf on it.
     */
    String categoryIds;

    public void setResFragment(ResFragment resFragment) {
        this.resFragment = resFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        popMenuCategoryBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.pop_menu_category,null,false);

        // The "id" argument must be present and hold an integer string, or the first row bind
        // throws.
        categoryIds=getArguments().getString("id");
        bindingResList.clear();
        popMenuCategoryBinding.listView.setAdapter(new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return category2.length;
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                CategoryTextBinding categoryTextBinding;
                if(convertView==null){
                    categoryTextBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.category_text,null,false);
                    convertView=categoryTextBinding.getRoot();
                    convertView.setTag(categoryTextBinding);
                    // Only freshly inflated bindings are registered, so the list holds one entry
                    // per distinct view.
                    if(!bindingResList.contains(categoryTextBinding)){
                        bindingResList.add(categoryTextBinding);
                    }
                }else {
                    categoryTextBinding= (CategoryTextBinding) convertView.getTag();
                }

                categoryTextBinding.categoryText.setText(category2[position]);

                // Row 0 maps to "-1", row 1 to "0" and row 2 to "2"; rows 1 and 2 set the host
                // title to their own label, while row 0 sets a separate title.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(position==0){
                            categoryIds="-1";
                            if(moreResFragment!=null){
                                moreResFragment.setTitle("分类");
                            }else {
                                resFragment.setTitle("分类");
                            }
                        }else if(position==1){
                            categoryIds="0";
                            if(moreResFragment!=null){
                                moreResFragment.setTitle("视频");
                            }else {
                                resFragment.setTitle("视频");
                            }
                        }else if(position==2){
                            categoryIds="2";
                            if(moreResFragment!=null){
                                moreResFragment.setTitle("文档");
                            }else {
                                resFragment.setTitle("文档");
                            }
                        }
                        // Recolours the rows before notifying the host, so the list shows the new
                        // choice even if the host's reload takes time.
                        initCategoryResText(position);

                        if(moreResFragment!=null){
                            moreResFragment.initCategoryId(categoryIds);
                        }else {
                            resFragment.initCategoryId(categoryIds);
                        }
                    }
                });

                // Re-highlights on bind when the id maps to the row: "-1" matches row 0,
                // "0" matches row 1 and "2" matches row 2.
                int pId=Integer.valueOf(categoryIds);
                if(pId==position-1||(position==2&&pId==2)){
                    initCategoryResText(position);
                }

                convertView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                return convertView;
            }
        });
        return popMenuCategoryBinding.getRoot();
    }

    /**
     * Colours the binding at index position blue and every other binding with the text2 colour;
     * e.g. position 1 turns the second registered row blue.
     */
    private void initCategoryResText(int position){
        for(int i=0;i<bindingResList.size();i++){
            CategoryTextBinding binding= bindingResList.get(i);
            if(position==i){
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.blue));
            }else {
                binding.categoryText.setTextColor(getContext().getResources().getColor(R.color.text2));
            }
        }
    }


    /**
     * Once set, titles and ids go to moreResFragment instead of resFragment.
     */
    public void setMoreResFragment(MoreResFragment moreResFragment) {
        this.moreResFragment = moreResFragment;
    }
}
