/*
 * Shows two pages for one organization in a ViewPager: a CourseFragment and a PracticeFragment,
 * each given the "orgId" extra as its argument. Tapping either tab header and swiping the pager
 * both go through initTab. initTab recolors the tab texts, swaps the underline and sets the
 * pager's current item, keeping header and page in step.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Organization.VC.Fragment.CourseFragment;
import com.alroza.trion.Modules.Organization.VC.Fragment.PracticeFragment;
import com.alroza.trion.OrgListActivityBinding;
import com.alroza.trion.R;

public class OrgListActivity extends BaseActivity {

    OrgListActivityBinding binding;
    String orgId;

    @Override
    public void initView() {
        orgId = getIntent().getStringExtra("orgId");
        String name = getIntent().getStringExtra("name");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orglist);
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }

        });
        binding.setTitle(new TitleBean(name));

        binding.tab1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab(0);
            }
        });
        binding.tab2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab(1);
            }
        });


        // FragmentPagerAdapter calls getItem only when it has no fragment for a position yet; each
        // call builds a new Bundle carrying orgId.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);

                BaseFragment fragment = null;
                // Position 0 is the course page and any other position gets the practice page;
                // with getCount at 2, only position 1 reaches the default branch.
                switch (position) {
                    case 0:
                        fragment = new CourseFragment();
                        fragment.setArguments(bundle);
                        break;
                    default:
                        fragment = new PracticeFragment();
                        fragment.setArguments(bundle);
                        break;
                }

                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the user swipes, the pager is already on this page, so the setCurrentItem
                // call inside initTab does not select a new page and no further selection event
                // follows.
                initTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Index 0 selects the course tab and any other index selects the practice tab. For example,
     * initTab(1) grays the course text, turns the practice text orange, shows line2, hides line1
     * and moves the pager to page 1.
     */
    private void initTab(int index) {
        if (index == 0) {
            binding.courseText.setTextColor(getResources().getColor(R.color.flat_orange));
            binding.practiceText.setTextColor(getResources().getColor(R.color.flat_gray_text_1));
            binding.line1.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.GONE);
            binding.viewPager.setCurrentItem(index);
        } else {
            binding.courseText.setTextColor(getResources().getColor(R.color.flat_gray_text_1));
            binding.practiceText.setTextColor(getResources().getColor(R.color.flat_orange));
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.VISIBLE);
            binding.viewPager.setCurrentItem(index);
        }
    }
}
