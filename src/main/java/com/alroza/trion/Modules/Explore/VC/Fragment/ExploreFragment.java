/*
 * Hosts three pages in a ViewPager (CourseFragment, ExpericenceFragment and ResFragment) and keeps
 * a custom tab header in step with the pager. initView creates the children once, passes its own
 * "data" argument on to each of them as their "data" argument, and opens the tab given by "key".
 * Tab clicks and page swipes both go through initTab, which moves the pager and highlights the
 * chosen tab's underline and text. The fragment registers on YKBus in initView and unregisters in
 * onDestroy.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.ExploreFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.R;

public class ExploreFragment extends BaseFragment {
    ExploreFragmentBinding binding;
    /**
     * Public so that other code can reach the child pages directly, for example to call their
     * refresh setters.
     */
    public CourseFragment courseFragment;
    public ExpericenceFragment mExpericenceFragment;
    public ResFragment resFragment;
    /**
     * Starting tab, read from the "key" argument; it defaults to 0.
     */
    int position = 0;
    String data=null;
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        // All three children are created together, so checking one of them covers all three. When
        // the view is recreated, the existing instances and their loaded data are kept.
        if (courseFragment == null) {
            resFragment = new ResFragment();
            courseFragment = new CourseFragment();
            mExpericenceFragment = new ExpericenceFragment();
        }
        if(getArguments()!=null){
            position = getArguments().getInt("key", 0);
            data = getArguments().getString("data");
            Bundle bundle = new Bundle();
            bundle.putString("data",data);
            // Arguments are handed down only on the first pass. Later initView calls with
            // different data do not change the children's arguments.
            if (courseFragment.getArguments() == null) {
                courseFragment.setArguments(bundle);
                mExpericenceFragment.setArguments(bundle);
                resFragment.setArguments(bundle);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false);
        binding.tab1Layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTab(0);
            }
        });
        binding.tab2Layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTab(1);
            }
        });
        binding.tab2Layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTab(2);
            }
        });
        binding.viewPager1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reuse the same highlighting path as tab clicks.
                initTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages and a limit of 3, every page's view stays alive, so switching tabs does
        // not reload the lists.
        binding.viewPager1.setOffscreenPageLimit(3);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        binding.viewPager1.setAdapter(new FragmentItemAdapter(getChildFragmentManager()));
        initTab(position);
        return binding.getRoot();
    }


    public class FragmentItemAdapter extends FragmentPagerAdapter {
        String[] titles = {"网络课程", "实训课程","分享内容"};

        /**
         * The array is filled when the adapter is created, so the three fields must already be
         * set. initView does this before building the adapter.
         */
        Fragment[] fragments = {courseFragment, mExpericenceFragment,resFragment};

        public FragmentItemAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions index the arrays directly, and titles and fragments are kept in the same
            // order.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


    }
    /**
     * Any i other than 0 or 1 highlights the third tab. getActivity() is used for colors, so the
     * fragment must be attached.
     */
    public void initTab(int i) {
        // Only the pager is null-checked. Calling this before initView sets binding would still
        // throw.
        if (binding.viewPager1 != null) {
            binding.viewPager1.setCurrentItem(i);
            if (i == 0) {
                binding.line11.setVisibility(View.VISIBLE);
                binding.line21.setVisibility(View.GONE);
                binding.line33.setVisibility(View.GONE);
                binding.courseText1.setTextColor(getActivity().getResources().getColor(R.color.flat_orange));
                binding.practiceText1.setTextColor(getActivity().getResources().getColor(R.color.flat_gray_text_1));
                binding.practiceText3.setTextColor(getActivity().getResources().getColor(R.color.flat_gray_text_1));
            } else if(i==1) {
                binding.line11.setVisibility(View.GONE);
                binding.line21.setVisibility(View.VISIBLE);
                binding.line33.setVisibility(View.GONE);
                binding.courseText1.setTextColor(getActivity().getResources().getColor(R.color.flat_gray_text_1));
                binding.practiceText1.setTextColor(getActivity().getResources().getColor(R.color.flat_orange));
                binding.practiceText3.setTextColor(getActivity().getResources().getColor(R.color.flat_gray_text_1));
            }else{
                binding.line11.setVisibility(View.GONE);
                binding.line21.setVisibility(View.GONE);
                binding.line33.setVisibility(View.VISIBLE);
                binding.courseText1.setTextColor(getActivity().getResources().getColor(R.color.flat_gray_text_1));
                binding.practiceText1.setTextColor(getActivity().getResources().getColor(R.color.flat_gray_text_1));
                binding.practiceText3.setTextColor(getActivity().getResources().getColor(R.color.flat_orange));
            }
        }
    }
}
