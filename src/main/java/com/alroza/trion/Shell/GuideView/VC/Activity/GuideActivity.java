/*
 * Shows a three-page swipeable introduction. init inflates one page for each index of the parallel
 * icon, title and text arrays and hands the pages to the banner in the bound layout. initView sets
 * up the window, binds the layout and builds the pages, then stores "no" under "isFirst" in
 * ACache, so the guide counts as seen as soon as it opens. Only the third page gets a visible
 * button, and its listener opens MainActivity and finishes this activity.
 */
package com.alroza.trion.Shell.GuideView.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.transition.Explode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.GuideBinding;
import com.alroza.trion.GuideItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    /**
     * init reads these three arrays together by index and bounds the loop with iconImage.length,
     * so mTitle and mText need at least as many entries as iconImage.
     */
    int[] iconImage = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};
    String[] mTitle = {"优质课程随时学", "丰富实操就近约", "机构专区"};
    String[] mText = {"大量行业在线课程，足不出户学智造", "真实生产环境，专家一对一指导", "加入机构，学习内部精品课程"};
    LayoutInflater inflater;
    GuideBinding binding;

    @Override
    public void initView() {
        /**设置全屏**/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置窗口过渡
            getWindow().setEnterTransition(new Explode());
        }
        // 设置窗体无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置全屏显示窗口
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /**设置全屏**/
        binding = DataBindingUtil.setContentView(this, R.layout.activity02_guide);
        inflater = LayoutInflater.from(this);
        init();
        ACache.get(this).put("isFirst", "no");

    }

    private void init() {
        List<View> dataList = new ArrayList<>();
        for (int i = 0; i < iconImage.length; i++) {
            GuideItemBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.public_guide_item, null, false);
            dataList.add(dataBinding.getRoot());

            dataBinding.imageView.setImageResource(iconImage[i]);
            dataBinding.textTitle.setText(mTitle[i]);
            dataBinding.text.setText(mText[i]);
            // Index 2 is the third page, which is the last page only while the arrays hold three
            // entries.
            if (i == 2) {
                dataBinding.openButton.setVisibility(View.VISIBLE);
                dataBinding.openButton.setOnClickListener(new OpenClickListen());
            }

        }
        binding.bGABanner.setData(dataList);
    }

    private class OpenClickListen implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The switch has only a default branch, so a click on any view using this listener
            // opens MainActivity with isSplash set to true.
            switch (v.getId()) {

                default:
                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    intent.putExtra("isSplash",true);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }
}
