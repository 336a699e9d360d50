/*
 * Feeds a ViewPager from a caller-supplied list of fragments and a parallel list of tab titles,
 * where index n in both lists belongs to the same page.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final ArrayList<String> mTablayout_titles;

    public MineFragmentPagerAdapter(FragmentManager supportFragmentManager,
                                    List<Fragment> fragments, ArrayList<String> tablayout_titles) {
        super(supportFragmentManager);
        this.mFragments=fragments;
        this.mTablayout_titles=tablayout_titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles list, so the fragment list needs at least as many
        // entries, or getItem throws IndexOutOfBoundsException.
        return mTablayout_titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTablayout_titles.get(position);
    }
}
