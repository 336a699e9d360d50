/*
 * Hosts a three-page ViewPager with a tab strip, and switches between a logged-in and a logged-out
 * layout. The login state comes from Config.TOKEN when the view is built and on each resume, and
 * from LogoutEvent and String events on the YKBus bus. A FootEvent stores the requested tab and
 * organisation in static fields. If the view already exists, the page switches at once; otherwise
 * the switchTab call at the end of initView applies them. switchTab then re-posts the organisation
 * as a page-specific event for the child pages. The fragment registers on the bus in initView and
 * unregisters in onDestroy.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Common.DownLoad.VC.Fragment.MeDownLoadActivity;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.FootsFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FootFragment extends BaseFragment {
    /**
     * Static, so a FootEvent received before this fragment builds its view is still applied by the
     * switchTab call at the end of initView; the value is also used as the pager index.
     */
    public static int tag=0;
    public static String orgId;
    public static String orgName;
    FootsFragmentBinding binding;
    /**
     * Set in initView; until then goTag only records the request, because switchTab needs the
     * binding.
     */
    private boolean isInit=false;

    /**
     * Tab titles, indexed like fragmentList; applied in initView after setupWithViewPager.
     */
    String[] titles = {"网络课","内容分享","聚好课"};

    List<Fragment> fragmentList=new ArrayList<>();

    /**
     * Otto subscriber: stores the requested tab and organisation, and switches pages only once
     * initView has run.
     */
    @Subscribe
    public void goTag(FootEvent event){
        Log.d("", "onAttach: goTag");
        tag=event.getTag();
        orgId=event.getOrgId();
        orgName=event.getOrgName();
        if(isInit){
            switchTab();
        }
    }

    private void switchTab(){
        // Selects the page first, then posts the organisation as the event type that page listens
        // for; only the tag 0 event also carries the tag, and tag 2 posts nothing.
        binding.viewPager1.setCurrentItem(tag);
        if(tag==0){
            FootCourseEvent footCourseEvent = new FootCourseEvent();
            footCourseEvent.setTag(tag);
            footCourseEvent.setOrgId(orgId);
            footCourseEvent.setOrgName(orgName);
            YKBus.getInstance().post(footCourseEvent);
        }else if(1==tag){
            FootShareCourseEvent footShareCourseEvent = new FootShareCourseEvent();
            footShareCourseEvent.setOrgId(orgId);
            footShareCourseEvent.setOrgName(orgName);
            YKBus.getInstance().post(footShareCourseEvent);
        }else if(3==tag){
            FootSimulationEvent footSimulationEvent = new FootSimulationEvent();
            footSimulationEvent.setOrgId(orgId);
            footSimulationEvent.setOrgName(orgName);
            YKBus.getInstance().post(footSimulationEvent);
        }
    }

    /**
     * Makes each tab exactly as wide as its label, with a 10dp margin on either side, by reaching
     * into TabLayout's view tree inside a posted runnable. It assumes the TabLayout's first child
     * is the LinearLayout holding the tab views, and that each tab view has a private field named
     * mTextView. If that field is missing, the exception leaves the loop, so the remaining tabs
     * keep their default size.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = DimensionConvert.dip2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width equals the label width and the
                        // indicator line matches the text.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // Not laid out yet: measure(0, 0) passes UNSPECIFIED specs, which gives
                        // the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab的padding后 左右就会有空隙 所以我们设置 leftMargin==左右间距   rightMargin==右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: a label measuring 120 px gives a 120 px tab with a 10dp gap on
                        // each side, so neighbouring labels sit 20dp apart.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted here, and reflex posts again, so the tab widths are adjusted after the first
        // layout pass rather than during onStart.
        binding.tabLayout1.post(new Runnable() {
            @Override
            public void run() {
                reflex(binding.tabLayout1);
        }});
    }
    /**
     * Shows the logged-out layout whenever a LogoutEvent arrives on the bus.
     */
    @Subscribe
    public void loginOut(LogoutEvent event){
        binding.noLoginLayout.setVisibility(View.VISIBLE);
        binding.loginLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, because the token can change while another activity is in
        // front.
        if(Config.TOKEN==null){
            binding.noLoginLayout.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
        }else {
            binding.noLoginLayout.setVisibility(View.GONE);
            binding.loginLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Otto matches subscribers by parameter type, so any String posted on the bus switches to the
     * logged-in layout; the value itself is ignored.
     */
    @Subscribe
    public void login(String t){
        binding.noLoginLayout.setVisibility(View.GONE);
        binding.loginLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Registered before the view is built; isInit is set here too, so a FootEvent delivered
        // after this point switches tabs directly.
        YKBus.getInstance().register(this);
        isInit=true;
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_foots,null,false);
        binding.downLoadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),MeDownLoadActivity.class);
                startActivity(intent);
            }
        });
        binding.navLikeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Without a token, the likes button opens DefaultActivity instead.
                if(Config.TOKEN!=null){
                     intent = new Intent(getContext(),MeNavLikeActivity.class);
                }else {
                     intent = new Intent(getContext(),DefaultActivity.class);
                }
                startActivity(intent);
            }
        });
        fragmentList.add(new FootCourseFragment());
        fragmentList.add(new FootShareCourseFragment());
        fragmentList.add(new FootGoodCourseFragment());

        binding.viewPager1.setAdapter(new MyPagerAdapter(getChildFragmentManager()).bindList(fragmentList));
        // setupWithViewPager rebuilds the tabs from the adapter, and the adapter supplies no page
        // titles, so the labels are set afterwards from titles.
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.addTab(binding.tabLayout1.newTab());
        binding.tabLayout1.setupWithViewPager(binding.viewPager1);
        binding.tabLayout1.getTabAt(0).setText(titles[0]);
        binding.tabLayout1.getTabAt(1).setText(titles[1]);
        binding.tabLayout1.getTabAt(2).setText(titles[2]);
        // A limit of 3 keeps all three child pages alive, so switching tabs never destroys one.
        binding.viewPager1.setOffscreenPageLimit(3);
        if(Config.TOKEN==null){
            binding.noLoginLayout.setVisibility(View.VISIBLE);
            binding.loginLayout.setVisibility(View.GONE);
        }else {
            binding.noLoginLayout.setVisibility(View.GONE);
            binding.loginLayout.setVisibility(View.VISIBLE);
        }
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DefaultActivity.class);
                // Adds the isFrom flag, which the likes button's DefaultActivity intent does not
                // carry.
                intent.putExtra("isFrom",true);
                startActivity(intent);
            }
        });
        // Applies any tab and organisation stored by a FootEvent that arrived before the view
        // existed; with none, tag 0 selects the first page and posts a course event with null
        // organisation values.
        switchTab();
        return binding.getRoot();
    }
    /**
     * Serves the fragments in the list given to bindList, which must be called before the pager
     * uses the adapter; getItem returns the prebuilt instance for each position.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;
        public MyPagerAdapter bindList(List<Fragment> fragments){
            mFragmentList=fragments;
            return this;
        }
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(final int position) {
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
