/*
 * Builds the order screen in initView. It sets the data-binding layout and title, creates four tab
 * fragments in a fixed order, and attaches them to the ViewPager through a FragmentPagerAdapter.
 * It then links the TabLayout and labels each tab by index from titles.
 */
package com.alroza.trion.Modules.Order.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Order.VC.Fragment.AllFragment;
import com.alroza.trion.Modules.Order.VC.Fragment.CancelFragment;
import com.alroza.trion.Modules.Order.VC.Fragment.CompleteFragment;
import com.alroza.trion.Modules.Order.VC.Fragment.PayFragment;
import com.alroza.trion.OrderActivityBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: four tabs over the order list, all / unpaid / completed / cancelled (the fragments ask
 * /order/list with status -1, 0, 1 and 3).
 */
public class OrderActivity extends BaseActivity {
    OrderActivityBinding binding;
    /**
     * Index i labels fragment i, so titles and fragmentList must stay in the same order, and
     * titles may not have more entries than there are fragments.
     */
    String[] titles = {"全部", "待支付", "已完成", "已取消"};
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        binding.setTitle(new TitleBean("我的订单"));
        binding.setControl(new BaseControl() {
        });

        fragmentList.add(new AllFragment());
        fragmentList.add(new PayFragment());
        fragmentList.add(new CompleteFragment());
        fragmentList.add(new CancelFragment());

        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter, which supplies no page titles, so
        // the tab texts can only be set after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.getTabAt(i).setText(titles[i]);
        }
        // A limit of 4 keeps every other page alive around any tab, so switching tabs never
        // recreates a fragment's view.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
