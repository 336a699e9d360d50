/*
 * Hosts a master's home page: a header bound to the master's data, a send-question button, and
 * five tabbed fragments. Each fragment is created with the master "id" from the launching intent.
 * initView builds the pager, requests the master through this activity's BaseCallback methods, and
 * reports page-view events through getStatLog on open and on every tab selection. onSuccess fills
 * the header when the reply carries a master. Errors and completion are ignored.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterHomePageBinding;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterIntroduceBean;
import com.alroza.trion.R;
import com.alroza.trion.Utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MasterHomePageActivity extends BaseActivity implements BaseCallback<MasterIntroduceBean> {

    MasterHomePageBinding binding;

    /**
     * Titles are indexed in the same order as fragmentList, so tab i is given titles[i] after the
     * pager is attached.
     */
    String[] titles = new String[]{"介绍", "问匠", "分享", "课程", "资讯"};
    List<Fragment> fragmentList = new ArrayList<>();

    private void getData(String id) {
        Server.getInstance(this).getMaster(id, this);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_home_page);
        binding.setTitle(new TitleBean(""));
        // The shared title bar is made transparent so the header behind it shows through.
        binding.titleLayout.titleItemLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.setControl(new BaseControl() {
        });
        // One pair of view events is sent when the page opens, and another each time a tab is
        // selected.
        getStatLog(getIntent().getStringExtra("id"));
        binding.sendQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null Config.TOKEN means no one is signed in. In that case the activity records
                // "ask" under "from" in SPUtils and opens DefaultActivity with isFrom set, instead
                // of the question form.
                if (Config.TOKEN == null) {
                    SPUtils.put("from", "ask");
                    Intent intent = new Intent(MasterHomePageActivity.this, DefaultActivity.class);
                    boolean isFrom = true;
                    intent.putExtra("isFrom", isFrom);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MasterHomePageActivity.this, SendQuestionActivity.class);
                    // Type "0" together with resourceId and id are passed on unchanged from this
                    // activity's own intent.
                    intent.putExtra("type", "0");
                    intent.putExtra("resourceId", getIntent().getStringExtra("resourceId"));
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    startActivity(intent);
                }
            }
        });
        // One Bundle instance is filled and handed to all five fragments, and its keys are put
        // before each setArguments call.
        Bundle bundle = new Bundle();
        getData(getIntent().getStringExtra("id"));
        MasterDetailFragment masterDetailFragment = new MasterDetailFragment();
        bundle.putString("id", getIntent().getStringExtra("id"));
        masterDetailFragment.setArguments(bundle);
        AskMasterFragment askMasterFragment = new AskMasterFragment();
        bundle.putString("type", "0");
        bundle.putString("resourceId", getIntent().getStringExtra("resourceId"));
        bundle.putString("id", getIntent().getStringExtra("id"));
        askMasterFragment.setArguments(bundle);
        MasterContentListFragment masterContentListFragment = new MasterContentListFragment();
        bundle.putString("id", getIntent().getStringExtra("id"));
        masterContentListFragment.setArguments(bundle);
        MasterCourseListFragment masterCourseListFragment = new MasterCourseListFragment();
        bundle.putString("id", getIntent().getStringExtra("id"));
        masterCourseListFragment.setArguments(bundle);
        MasterNewsListFragment masterNewsListFragment = new MasterNewsListFragment();
        bundle.putString("id", getIntent().getStringExtra("id"));
        masterNewsListFragment.setArguments(bundle);

        fragmentList.add(masterDetailFragment);
        fragmentList.add(askMasterFragment);
        fragmentList.add(masterContentListFragment);
        fragmentList.add(masterCourseListFragment);
        fragmentList.add(masterNewsListFragment);

        // bindList must run before the pager asks for pages, because getItem and getCount read the
        // bound list. Chaining it on the constructor guarantees that.
        binding.viewPager1.setAdapter(new MyPagerAdapter(getSupportFragmentManager()).bindList(fragmentList));
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        // setupWithViewPager rebuilds the tabs from the adapter's five pages. MyPagerAdapter does
        // not override getPageTitle, so the texts are set only after this call.
        binding.tabLayout1.setupWithViewPager(binding.viewPager1);
        binding.tabLayout1.getTabAt(0).setText(titles[0]);
        binding.tabLayout1.getTabAt(1).setText(titles[1]);
        binding.tabLayout1.getTabAt(2).setText(titles[2]);
        binding.tabLayout1.getTabAt(3).setText(titles[3]);
        binding.tabLayout1.getTabAt(4).setText(titles[4]);
        binding.viewPager1.setCurrentItem(0);
        // A limit of 5 covers every page on either side, so once a fragment's view is created it
        // is kept while switching tabs.
        binding.viewPager1.setOffscreenPageLimit(5);
        binding.tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every branch sends the same id, so each tab selection, whatever its position,
                // reports the same two events.
                if (tab.getPosition() == 0) {
                    getStatLog(getIntent().getStringExtra("id"));
                } else if (1 == tab.getPosition()) {
                    getStatLog(getIntent().getStringExtra("id"));
                } else if (2 == tab.getPosition()) {
                    getStatLog(getIntent().getStringExtra("id"));
                } else if (3 == tab.getPosition()) {
                    getStatLog(getIntent().getStringExtra("id"));
                } else {
                    getStatLog( getIntent().getStringExtra("id"));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onSuccess(MasterIntroduceBean result) {
        // The header changes only for a successful reply that carries a master. Otherwise it keeps
        // its initial state.
        if (result.isSuccess() && result.getMaster() != null) {
            // A recommand value of 1 shows the red grade badge. Any other value shows the blue
            // one.
            if ((1 == result.getMaster().getRecommand())){
                binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
            }else {
                binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
            }
            // A master with userId 0 gets no send-question button, because any other value makes
            // it visible.
            if (result.getMaster().getUserId()==0){
                binding.sendQuestion.setVisibility(View.GONE);
            }else {
                binding.sendQuestion.setVisibility(View.VISIBLE);
            }
            binding.setBean(result.getMaster());
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Serves the prebuilt fragments by position. The list comes from bindList rather than the
     * constructor, so it is null until bindList is called.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        public MyPagerAdapter bindList(List<Fragment> fragments) {
            mFragmentList = fragments;
            return this;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance that initView created, so the arguments set there are the
            // ones each fragment reads.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
    /**
     * Sends two events, "masterHomePV" and "masterHomeUV", each tagged with the master id,
     * Config.SERIALNUMBER and "Android". Their callbacks ignore every result.
     */
    public void getStatLog(String id) {
        Server.getInstance(this).getEvent("masterHomePV", id, Config.SERIALNUMBER, "Android", new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });

        Server.getInstance(this).getEvent("masterHomeUV", id, Config.SERIALNUMBER, "Android", new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
