/*
 * Shows the "我的问答" screen: two tabs over a ViewPager, with the user's questions first and their
 * answers second. initView builds both list fragments with one shared empty Bundle and hands the
 * list to MyPagerAdapter. It then links the tab layout to the pager and sets each tab's text by
 * index from titles.
 */
package com.alroza.trion.Modules.Myqa.VC;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.MyqaHomePageBinding;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class MyqaHomePageActivity extends BaseActivity {

    MyqaHomePageBinding binding;
    /**
     * Indexes match the order of fragmentList: questions at 0, answers at 1.
     */
    String[] titles = {"提问","回答"};
    List<Fragment> fragmentList = new ArrayList<>();
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_qa_home_page);
        binding.setTitle(new TitleBean("我的问答"));
        binding.setControl(new BaseControl(){
        });
        Bundle bundle = new Bundle();
        QuestionListFragment questionListFragment = new QuestionListFragment();
        questionListFragment.setArguments(bundle);
        AnswerListFragment answerListFragment = new AnswerListFragment();
        answerListFragment.setArguments(bundle);
        fragmentList.add(questionListFragment);
        fragmentList.add(answerListFragment);
        binding.viewPager1.setAdapter(new MyPagerAdapter(getSupportFragmentManager()).bindList(fragmentList));
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        // setupWithViewPager rebuilds the tabs from the adapter, and the adapter gives no page
        // titles, so the text is set by index afterwards.
        binding.tabLayout1.setupWithViewPager(binding.viewPager1);
        binding.tabLayout1.getTabAt(0).setText(titles[0]);
        binding.tabLayout1.getTabAt(1).setText(titles[1]);
        binding.viewPager1.setCurrentItem(0);
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy and reload
        // either list.
        binding.viewPager1.setOffscreenPageLimit(2);

    }
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        /**
         * Must be called before the pager uses the adapter, because getItem and getCount read this
         * list.
         */
        public MyPagerAdapter bindList(List<Fragment> fragments) {
            this.mFragmentList = fragments;
            return this;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instances created in initView.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
