/*
 * Hosts three coupon-list fragments in a swipeable pager with tabs. Each fragment receives a
 * "status" argument of "0", "1" or "2" in tab order, and MyPagerAdapter serves them from
 * fragmentList by position. Tab titles come from titles and are applied after the tab layout is
 * linked to the pager.
 */
package com.alroza.trion.Modules.PersonalTicket.VC;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.PersonalTicketBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalTicketActivity extends BaseActivity {
    PersonalTicketBinding binding;
    String[] titles = {"未使用", "已使用", "已过期"};
    List<Fragment> fragmentList = new ArrayList<>();
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_ticket);
        binding.setTitle(new TitleBean("我的优惠券"));
        binding.setControl(new BaseControl() {
        });

        // Each fragment gets its own Bundle, which carries the status value for that fragment's
        // tab.
        Bundle bundle = new Bundle();
        TicketStatus1Fragment ticketStatus1Fragment = new TicketStatus1Fragment();
        bundle.putString("status", "0");
        ticketStatus1Fragment.setArguments(bundle);

        TicketStatus2Fragment ticketStatus2Fragment = new TicketStatus2Fragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status", "1");
        ticketStatus2Fragment.setArguments(bundle1);

        TicketStatus3Fragment ticketStatus3Fragment = new TicketStatus3Fragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "2");
        ticketStatus3Fragment.setArguments(bundle2);
        fragmentList.add(ticketStatus1Fragment);
        fragmentList.add(ticketStatus2Fragment);
        fragmentList.add(ticketStatus3Fragment);

        // bindList has to run before the pager asks for a count, because getCount and getItem
        // dereference mFragmentList; chaining it before setAdapter keeps that order.
        binding.viewPager1.setAdapter(new MyPagerAdapter(getSupportFragmentManager()).bindList(fragmentList));

        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        // setupWithViewPager rebuilds the tabs from the adapter, and the adapter does not override
        // getPageTitle, so the titles are set on the resulting tabs afterwards.
        binding.tabLayout1.setupWithViewPager(binding.viewPager1);

        binding.tabLayout1.getTabAt(0).setText(titles[0]);
        binding.tabLayout1.getTabAt(1).setText(titles[1]);
        binding.tabLayout1.getTabAt(2).setText(titles[2]);
        binding.viewPager1.setCurrentItem(0);
        // In a three-page pager, a limit of 3 covers every other page from any position, so no
        // fragment's view is torn down when the user swipes.
        binding.viewPager1.setOffscreenPageLimit(3);
    }

    /**
     * Serves fragments from a list supplied by bindList instead of creating them in getItem;
     * mFragmentList is null until bindList is called.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;


        public MyPagerAdapter bindList(List<Fragment> fragmentList) {
            mFragmentList = fragmentList;
           return this;
        }





        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }



        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. FragmentPagerAdapter calls getItem only when no
            // fragment is already attached for that position.
            Fragment fragment = mFragmentList.get(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
