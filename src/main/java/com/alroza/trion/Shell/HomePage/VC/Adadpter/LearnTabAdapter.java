/*
 * Supplies the two pages of a fragment pager. Position 0 creates a LearningCourseFragment and any
 * other position a LearningPracticeFragment. Each page gets a Bundle carrying the isComplete flag
 * given at construction, and getCount fixes the pager at two pages.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alroza.trion.Shell.HomePage.VC.Fragment.LearningCourseFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.LearningPracticeFragment;

public class LearnTabAdapter extends FragmentPagerAdapter {
    boolean isComplete = false;

    public LearnTabAdapter(FragmentManager fm,boolean isComplete) {
        super(fm);
        this.isComplete = isComplete;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A new Bundle is made on each call, so the two fragments never share an arguments object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isComplete",isComplete);
        if (position == 0) {
            //这里可以进行switch（postion），多Fragment页面
            fragment = new LearningCourseFragment();
            fragment.setArguments(bundle);
        }else {
            fragment = new LearningPracticeFragment();
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
