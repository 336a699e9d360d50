/*
 * Shows an organization's courses in two swipeable pages, network courses and content resources,
 * below a custom tab bar. initView reads the filter extras and packs them into one Bundle that
 * three fragments share as arguments. It wires tab clicks and page swipes to changeTab so the tab
 * styling follows the visible page, and changeTab also closes each fragment's menu on every
 * switch. The starting page comes from the type and tabCurrentItem extras.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Modules.Organization.VC.Fragment.MoreCourseFragment;
import com.alroza.trion.Modules.Organization.VC.Fragment.MorePracticeFragment;
import com.alroza.trion.Modules.Organization.VC.Fragment.MoreResFragment;
import com.alroza.trion.MoreOrgCourseActivityBinding;
import com.alroza.trion.R;

public class MoreOrgCourseActivity extends BaseActivity {
    MoreOrgCourseActivityBinding binding;
    String orgId;
    private MoreCourseFragment courseFragment;
    private MorePracticeFragment practiceFragment;
    private MoreResFragment resFragment;
    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        orgId = getIntent().getStringExtra("orgId");
        String categoryId = getIntent().getStringExtra("categoryId");
        // Read as an int with default 0, so a missing extra selects the first page.
        int type = getIntent().getIntExtra("type",0);
        String orgSort = getIntent().getStringExtra("orgSort");
        int tabCurrentItem = getIntent().getIntExtra("tabCurrentItem",0);
        // This same Bundle instance becomes the arguments of all three fragments, so they get
        // identical filter values; the title is stored under the key "category".
        Bundle bundle = new Bundle();
        bundle.putString("orgId",orgId);
        bundle.putString("categoryId",categoryId);
        bundle.putString("category",title);
        bundle.putInt("type",type);
        bundle.putString("orgSort",orgSort);
        courseFragment = new MoreCourseFragment();
        courseFragment.setArguments(bundle);
        practiceFragment = new MorePracticeFragment();
        practiceFragment.setArguments(bundle);
        resFragment = new MoreResFragment();
        resFragment.setArguments(bundle);
        // The binding is created here because the listeners below refer to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_org_course);

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.courseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTab(0);
                // changeTab restyles the tabs immediately, and onPageSelected calls it again only
                // when the pager actually changes page.
                binding.viewPager.setCurrentItem(0);
            }
        });

        binding.resLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTab(1);
                binding.viewPager.setCurrentItem(1);
            }
        });

        // With two pages, a limit of 2 keeps both fragments attached once created, so switching
        // back and forth does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is built only after the fragments exist, because its field initializer
        // captures courseFragment and resFragment at construction; creating it earlier would store
        // nulls.
        binding.viewPager.setAdapter(new FragmentItemAdapter(getSupportFragmentManager()));
        // Chooses the start page. Type 0 gives page 0, even when tabCurrentItem is 1, because the
        // first branch wins. Type 1, or tabCurrentItem 1 with a non-zero type, gives page 1. Any
        // other combination leaves the pager on page 0 without calling changeTab.
        if(type == 0){
            changeTab(0);
            binding.viewPager.setCurrentItem(0);
        }else if(type == 1 || 1 == tabCurrentItem){
            changeTab(1);
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Position 0 turns the course text and line1 blue, position 1 turns the resource text and
     * line3 blue, and the practice text stays default in both cases. Each handled position first
     * closes all three fragment menus; any other position changes nothing.
     */
    private void changeTab(int position) {
        if(position == 0){
            courseFragment.closeMenu();
            practiceFragment.closeMenu();
            resFragment.closeMenu();
            binding.courseText.setTextColor(getResources().getColor(R.color.blue));
            binding.practiceText.setTextColor(getResources().getColor(R.color.FontColorDefault));
            binding.resText.setTextColor(getResources().getColor(R.color.FontColorDefault));
            binding.line1.setBackgroundResource(R.color.blue);
            binding.line2.setBackgroundResource(R.color.white);
            binding.line3.setBackgroundResource(R.color.white);
        }else if(position == 1){
            courseFragment.closeMenu();
            practiceFragment.closeMenu();
            resFragment.closeMenu();
            binding.courseText.setTextColor(getResources().getColor(R.color.FontColorDefault));
            binding.practiceText.setTextColor(getResources().getColor(R.color.FontColorDefault));
            binding.resText.setTextColor(getResources().getColor(R.color.blue));
            binding.line1.setBackgroundResource(R.color.white);
            binding.line2.setBackgroundResource(R.color.white);
            binding.line3.setBackgroundResource(R.color.blue);
        }
    }

    public class FragmentItemAdapter extends FragmentPagerAdapter {

        /**
         * Titles and fragments are index-aligned: position 0 is network courses and position 1 is
         * content resources.
         */
        String[] titles = {"网络课", "内容资源"};
        Fragment[] fragments = {courseFragment,  resFragment};
        public FragmentItemAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            // The fixed count must match the array lengths, since a larger value would make
            // getItem and getPageTitle index past the end of the arrays.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
