/*
 * Two-tab pager of learning entries. The isComplete extra picks the title and is passed to
 * LearnTabAdapter, and the tag extra picks the starting page. Header taps and page swipes both go
 * through tabChange, which moves the pager and highlights the matching label and underline,
 * keeping the header and the pager in step.
 */
package com.alroza.trion.Modules.Reserve.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.LearningMoreActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.LearnTabAdapter;

public class LearningMoreActivity extends BaseActivity {

    LearningMoreActivityBinding binding;
    /**
     * Chooses the title and the adapter's content, and is false when the extra is absent.
     */
    boolean isComplete = false;
    @Override
    public void initView() {

        // The starting page defaults to 0, and any other value styles the second tab as selected.
        int tag = getIntent().getIntExtra("tag",0);

        isComplete = getIntent().getBooleanExtra("isComplete",false);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_learning_more);

        binding.setTitle(new TitleBean(isComplete?"已完成":"学习中"));
        binding.setControl(new BaseControl(){

            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });

        binding.tab1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabChange(0);
            }
        });

        binding.tab2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabChange(1);
            }
        });


        LearnTabAdapter adadpter = new LearnTabAdapter(getSupportFragmentManager(),isComplete);
        binding.viewPager.setAdapter(adadpter);

        binding.viewPager.setCurrentItem(tag);

        // Needed because the page listener is registered only below, so the setCurrentItem above
        // does not restyle the header.
        tabChange(tag);

        // Selecting a page by swipe restyles the header through tabChange, while scroll and state
        // events are ignored.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Position 0 highlights tab1 and shows line1, and every other position, e.g. 1, highlights
     * tab2 and shows line2. Header taps call this directly, so it also moves the pager.
     */
    private void tabChange(int position){
        binding.viewPager.setCurrentItem(position);
        if(position == 0){
            binding.tab1.setTextColor(getResources().getColor(R.color.flat_orange));
            binding.tab2.setTextColor(getResources().getColor(R.color.FontColorDefault));
            binding.line1.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.GONE);
        }else{
                binding.tab2.setTextColor(getResources().getColor(R.color.flat_orange));
            binding.tab1.setTextColor(getResources().getColor(R.color.FontColorDefault));
            binding.line2.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.GONE);
        }
    }

}
