/*
 * Switches a single container between a course-order list and a practice-order list. Both
 * fragments are created once in initView and reused; each bar click restyles the two labels and
 * underlines, then swaps the chosen fragment into contentLayout through changeFragment.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Practice.VC.Fragment.CourseOrderFragment;
import com.alroza.trion.Modules.Practice.VC.Fragment.PracticeOrderFragment;
import com.alroza.trion.MyOrderActivityBinding;
import com.alroza.trion.R;

/**
 * 订单列表
 */

public class OrderActivity extends BaseActivity {

    MyOrderActivityBinding binding;
    CourseOrderFragment courseFragment;
    PracticeOrderFragment practiceFragment;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        binding.setTitle(new TitleBean("我的订单"));
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        courseFragment = new CourseOrderFragment();
        practiceFragment = new PracticeOrderFragment();
        // Opens on the course-order list before any bar is tapped.
        changeFragment(courseFragment);
        binding.courseBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the course label in orange, shows only its underline line1 and greys
                // the practice label before swapping.
                binding.courseText.setTextColor(getResources().getColor(R.color.flat_orange));
                binding.line1.setVisibility(View.VISIBLE);
                binding.practiceText.setTextColor(getResources().getColor(R.color.flat_gray_text_1));
                binding.line2.setVisibility(View.GONE);
                changeFragment(courseFragment);
            }
        });
        binding.practiceBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.courseText.setTextColor(getResources().getColor(R.color.flat_gray_text_1));
                binding.line2.setVisibility(View.VISIBLE);
                binding.practiceText.setTextColor(getResources().getColor(R.color.flat_orange));
                binding.line1.setVisibility(View.GONE);
                changeFragment(practiceFragment);
            }
        });

    }

    /**
     * replace removes whatever fragment is in contentLayout and adds the given one; commit
     * schedules the change rather than applying it at once, and the same fragment instances are
     * reused on every switch.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentLayout, fragment);
        ft.commit();
    }


}
