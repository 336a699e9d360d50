/*
 * Supplies a ViewPager with two fragments chosen by position: 0 gives a new GoldFragment and any
 * other position a new DiamondFragment. FragmentPagerAdapter calls getItem only when its
 * FragmentManager holds no fragment for that position yet.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alroza.trion.Modules.Profile.VC.Fragment.DiamondFragment;
import com.alroza.trion.Modules.Profile.VC.Fragment.GoldFragment;

/**
 * The wallet's two pages: page 0 credits (tab1), page 1 diamonds (tab2).
 */
public class WealthAdapter extends FragmentPagerAdapter {

    public WealthAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new GoldFragment() : new DiamondFragment();
    }

    @Override
    public int getCount() {
        // Must agree with getItem, which only tells 0 apart from everything else.
        return 2;
    }
}
