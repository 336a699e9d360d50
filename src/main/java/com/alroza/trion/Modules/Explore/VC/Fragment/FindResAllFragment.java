/*
 * Shows a five-option sort menu for a resource list, highlights the chosen option and sends the
 * linked FindResFragment a sort key, a title and a direction. bind must be called to link the two
 * fragments; without it, only the highlight changes. Each choice runs select, which recolors the
 * items and closes the linked fragment's menu, and then setProgress. Options map as follows: 0
 * "all", 1 "hot", 2 "publishTime" (all "asc"), 3 "price" "desc", 4 "price" "asc". The fragment
 * registers on YKBus in onAttach and unregisters in onDetach.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FindResAllFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.R;

public class FindResAllFragment extends BaseFragment {
    private static final String TAG = "FindResAllFragment";
    FindResAllFragmentBinding binding;
    /**
     * Receiver for sort choices. It stays null until bind is called, and every call to it is
     * null-checked.
     */
    FindResFragment findResFragment;
    /**
     * Indexed by option position 0–4, matching item1Layout through item5Layout.
     */
    String[] titles = {"综合", "热门", "最新", "价格由高到低", "价格由低到高"};
    /**
     * Sent as the title for option 0 in place of titles[0]; both start with the same text.
     */
    String newTitles = "综合";

    /**
     * Returns this so the call can be chained right after construction.
     */
    public FindResAllFragment bind(FindResFragment findResFragment) {//将fragment相互关联起来
        this.findResFragment = findResFragment;
        return this;
    }

    /**
     * Last clicked option. initView highlights it again when the view is recreated.
     */
    int position = 0;

    /**
     * Any value other than 0 or 1 selects option 2, so the price options cannot be chosen here.
     * The position field is left unchanged, so a recreated view highlights the last clicked option
     * instead.
     */
    public void setPosition(int position) {
        Log.e("FindResAllFragment", "getSort");
        if (position == 0) {
            select(0);
            if (findResFragment != null) {
                findResFragment.setProgress("all", newTitles, "asc");
            }
        } else if (position == 1) {
            select(1);
            if (findResFragment != null) {
                findResFragment.setProgress("hot", titles[1], "asc");
            }

        } else {
            select(2);
            if (findResFragment != null) {
                findResFragment.setProgress("publishTime", titles[2], "asc");
            }


        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        YKBus.getInstance().register(this);
    }

    /**
     * Unregisters from the bus when detached, matching the registration in onAttach.
     */
    @Override
    public void onDetach() {
        YKBus.getInstance().unregister(this);
        super.onDetach();
    }

    /**
     * Needs binding from initView. A value outside 0–4 changes no colors but still closes the
     * linked menu.
     */
    public void select(int position) {

        if (position == 0) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position == 1) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position == 2) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position == 3) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position == 4) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item5Layout.setTextColor(getResources().getColor(R.color.blue));
        }
        // Closing the menu here means every selection path, including the one in initView,
        // dismisses the linked fragment's dropdown.
        if (findResFragment != null) {
            findResFragment.closeMenu();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the base class decides where the returned root is attached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_res_all, null, false);
        binding.setTitle1(titles[0]);
        binding.setTitle2(titles[1]);
        binding.setTitle3(titles[2]);
        binding.setTitle4(titles[3]);
        binding.setTitle5(titles[4]);
        // Restores the highlight. If bind was already called, this also closes the linked
        // fragment's menu.
        select(position);

        binding.item1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 0;
                select(position);
                if (findResFragment != null) {
                    findResFragment.setProgress("all", newTitles, "asc");
                }
            }
        });
        binding.item2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 1;
                select(position);
                if (findResFragment != null) {
                    findResFragment.setProgress("hot", titles[1], "asc");
                }

            }
        });
        binding.item3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 2;
                select(position);
                if (findResFragment != null) {
                    findResFragment.setProgress("publishTime", titles[2], "asc");
                }

            }
        });
        binding.item4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 3;
                select(position);
                if (findResFragment != null) {
                    // Both price options use the key "price" and differ only in direction: option
                    // 3 is "desc" and option 4 is "asc".
                    findResFragment.setProgress("price", titles[3], "desc");
                }

            }
        });
        binding.item5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 4;
                select(position);
                if (findResFragment != null) {
                    findResFragment.setProgress("price", titles[4], "asc");
                }


            }
        });
        return binding.getRoot();
    }
}
