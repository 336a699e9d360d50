/*
 * Shows a fixed menu of five level options and highlights the chosen option in blue and the other
 * four in the text2 color. A click records the index in position, repaints through select, and
 * then passes a code and a label to the parent FindResFragment through setState. select also calls
 * the parent's closeMenu, including on the first paint inside initView. The parent is known only
 * after bind has been called; every call to it is null-guarded, so without bind a click only
 * repaints.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FindResLevelFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.R;

public class FindResLevelFragment extends BaseFragment{
    /**
     * Index i labels the (i+1)th item layout, so this array must keep exactly five entries:
     * initView reads indices 0 to 4.
     */
    String[] titles = {"全部","初级","中级","高级","其他"};
    FindResFragment findResFragment;
    /**
     * Label sent to setState when the first option is chosen, in place of titles[0].
     */
    String newTitles = "等级";
    /**
     * Selected index, from 0 to 4. It lives on the instance, so a view rebuilt by initView
     * repaints the same choice.
     */
    int position = 0;

    /**
     * Returns this so the parent can be attached in the same expression that creates the fragment.
     */
    public FindResLevelFragment bind(FindResFragment findResFragment){
        this.findResFragment=findResFragment;
        return this;
    }
    FindResLevelFragmentBinding binding;
    /**
     * Only indices 0 to 4 change any color. Any other value leaves all five colors as they are but
     * still closes the parent's menu.
     */
    private void select(int position){
        if(position==0){
            binding.item1Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        }else if(position==1){
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        }else if(position==2){
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        }else if(position==3){
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        }else if(position==4){
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.blue));
        }
        // This runs on every select, including the initial call from initView, not only after a
        // click.
        if(findResFragment!=null) findResFragment.closeMenu();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated with no parent and not attached; the root is returned from initView at the end.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_res_level,null,false);
        binding.setTitle1(titles[0]);
        binding.setTitle2(titles[1]);
        binding.setTitle3(titles[2]);
        binding.setTitle4(titles[3]);
        binding.setTitle5(titles[4]);
        // Restores the highlight from position before any listener is set.
        select(position);
        binding.item1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = 0;
                select(position);
                // The first option sends an empty code and the generic label newTitles rather than
                // its own title.
                if(findResFragment!=null) findResFragment.setState("",newTitles);
            }
        });
        binding.item2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = 1;
                select(position);
                // Codes are one less than the position: position 1 sends "0" and position 4 sends
                // "3", each with the title at the same index.
                if(findResFragment!=null) findResFragment.setState("0",titles[1]);
            }
        });
        binding.item3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = 2;
                select(position);
                if(findResFragment!=null) findResFragment.setState("1",titles[2]);
            }
        });
        binding.item4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = 3;
                select(position);
                if(findResFragment!=null) findResFragment.setState("2",titles[3]);
            }
        });
        binding.item5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position = 4;
                select(position);
                if(findResFragment!=null) findResFragment.setState("3",titles[4]);
            }
        });
        // The five listeners hold this instance, so position and findResFragment are read when a
        // click happens, not when the listener was set.
        return binding.getRoot();
    }

}
