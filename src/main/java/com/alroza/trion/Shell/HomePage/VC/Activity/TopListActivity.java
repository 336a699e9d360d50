/*
 * Shows two course rankings in a ViewPager under a two-tab header. Tab taps and page swipes both
 * go through initTab, which moves the pager and switches which underline and label are
 * highlighted, so the header and the page stay in step. The Intent extra "type" chooses the
 * starting tab. "top" opens TopCourseFragment at index 0; any other value, including a missing
 * extra, opens LastestCourseFragment at index 1.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Fragment.LastestCourseFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.TopCourseFragment;
import com.alroza.trion.TopListActivityBinding;

public class TopListActivity extends BaseActivity {
    TopListActivityBinding binding;
    TopCourseFragment courseFragment;
    LastestCourseFragment lastestCourseFragment;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_toplist);
        binding.setTitleBean(new TitleBean("热门排行"));
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        binding.ttab1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab(0);
            }
        });
        binding.ttab2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab(1);
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The fragments must exist before the adapter is built, because the adapter's fragments
        // array reads these fields when it is constructed.
        courseFragment = new TopCourseFragment();
        lastestCourseFragment = new LastestCourseFragment();
        binding.viewPager.setAdapter(new FragmentItemAdapter(getSupportFragmentManager()));
        String type = getIntent().getStringExtra("type");
        // Calling equals on the literal keeps a null extra from throwing and sends it to tab 1.
        if ("top".equals(type))
            initTab(0);
        else
            initTab(1);

    }

    /**
     * Page 0 highlights the first tab; any other value, not only 1, highlights the second.
     */
    public void initTab(int page) {
        if (binding.viewPager != null) {
            binding.viewPager.setCurrentItem(page);
            if (page == 0) {
                binding.tline1.setVisibility(View.VISIBLE);
                binding.tline2.setVisibility(View.GONE);
                binding.tcourseText.setTextColor(getResources().getColor(R.color.flat_orange));
                binding.tpracticeText.setTextColor(getResources().getColor(R.color.flat_gray_text_1));
            } else {
                binding.tline1.setVisibility(View.GONE);
                binding.tline2.setVisibility(View.VISIBLE);
                binding.tcourseText.setTextColor(getResources().getColor(R.color.flat_gray_text_1));
                binding.tpracticeText.setTextColor(getResources().getColor(R.color.flat_orange));
            }
        }
    }

    public class FragmentItemAdapter extends FragmentPagerAdapter {
        String[] titles = new String[]{"网络课程", "实训课程"};
        /**
         * This order fixes the tab indexes initTab uses: 0 for TopCourseFragment and 1 for
         * LastestCourseFragment.
         */
        Fragment[] fragments = new Fragment[]{courseFragment, lastestCourseFragment};

        public FragmentItemAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match both arrays, because getItem and getPageTitle index them
            // directly and a position past 1 would throw.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
