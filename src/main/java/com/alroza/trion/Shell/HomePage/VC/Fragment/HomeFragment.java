/*
 * Hosts the home screen: a four-page ViewPager tied to a TabLayout, plus a search entry, a QR
 * scanner and a promotion gift banner. initView registers with the event bus, inflates the
 * binding, wires the click handlers, builds the page list and links the tabs to the pager. onStart
 * then reshapes the tab indicators by reflection once the tab strip has been laid out. The static
 * tabNum and the "MainPosition" and "homeRefresh" preferences carry the chosen page across
 * resumes, and bus events can jump the pager to any page. A scanned code is turned into a course
 * id, fetched, and routed to a login, identification or course detail screen.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrl66Activity;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.HomeNewFragmentBinding;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Foot.FootBoutiqueOrgEvent;
import com.alroza.trion.Modules.Profile.VC.Activity.QRResultActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.IntentHomeFragmentBean;
import com.alroza.trion.Shell.HomePage.Model.Promotion3Bean;
import com.alroza.trion.Shell.HomePage.VC.Activity.GearWheelActivity;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.alroza.trion.Utils.SPUtils;
import com.jwsd.libzxing.activity.CaptureActivity;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页主fragment
 */
public class HomeFragment extends BaseFragment {
    /**
     * Static, so it outlives this fragment instance; onResume restores it only when "homeRefresh"
     * is "true", otherwise a freshly built view resets it to 0.
     */
    public static int tabNum = 0;
    HomeNewFragmentBinding binding;
    /**
     * Tab captions in page order; index i must match the fragment added at position i of
     * fragmentList.
     */
    String[] titles = {
            "推荐", "聚好课", "微认证", "大工匠"
    };
    /**
     * Pages handed to the adapter; initView clears and refills it, so rebuilding the view does not
     * append duplicates.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set by initView and consumed by the next onResume, so only the first resume after a view is
     * built forces page 0.
     */
    private boolean isInit = false;

    /**
     * Bus subscriber; the event's tag is used directly as a pager index.
     */
    @Subscribe
    public void goTag(FootBoutiqueOrgEvent event) {
        int tag = event.getTag();
        binding.vp.setCurrentItem(tag);
    }


    // 反射设置指示器内间距和下划线长度与文字长度一致
    public void reflex(final TabLayout tab) {
        // Deferred to the view's message queue so the tab views exist; since onStart already posts
        // the call, the work runs two queue turns after onStart.
        tab.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tab.getChildAt(0);
                    // Horizontal gap on each side of a tab, converted from 10dp to pixels for this
                    // screen.
                    int dp10 = DimensionConvert.dip2px(tab.getContext(), 10);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab view's width equals the text width, which
                        // the indicator follows.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // Zero means the text has not been laid out yet; measure(0, 0) uses an
                        // unspecified spec and yields the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: text 60px wide with a 30px gap gives a 60px tab with 30px
                        // margins on each side, so the underline spans 60px and neighbouring texts
                        // sit 60px apart.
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


    /**
     * Bus subscriber that jumps the pager to the requested page position.
     */
    @Subscribe
    public void itFragment(IntentHomeFragmentBean intentHomeFragmentBean) {
        binding.vp.setCurrentItem(intentHomeFragmentBean.getPos());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the indicator shaping is reapplied after returning from other
        // screens.
        binding.tab.post(new Runnable() {
            @Override
            public void run() {
                //记得加个view.post,否则你就等着拿到的view宽高为0吧
                HomeFragment.this.reflex(binding.tab);
            }
        });

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Paired with the unregister in onDestroy; subscribers goTag and itFragment use binding,
        // which is assigned on the next line.
        YKBus.getInstance().register(this);
        binding = (HomeNewFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Marks a freshly built view so the next onResume resets the page to 0.
        isInit = true;
        binding.searchRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search and scan both open only when the network check passes; otherwise a toast
                // asks the user to check the network.
                if (!Utils.checkNetWork(getContext())) {
                    Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), SearchActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.userScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.checkNetWork(getContext())) {
                    Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    onScanQR();
                }
            }
        });


        // Asks the server whether the promotion gift can be claimed; the banner shows only when
        // receiving is allowed and nothing has been received yet. Errors leave visibility
        // unchanged, and onResume repeats the same check.
        Server.getInstance(getContext()).getPromotion3Check(new BaseCallback<Promotion3Bean>() {
            @Override
            public void onSuccess(Promotion3Bean result) {
                if (result.isSuccess()) {
                    Log.e(TAG, "server" + result.toString());
                    if (result.isAllowReceive() && !result.isIsReceived()) {
                        binding.activityGift.setVisibility(View.VISIBLE);
                    } else {
                        binding.activityGift.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });

        // Hiding lasts only until a later successful check in onResume shows the banner again.
        binding.activityClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.activityGift.setVisibility(View.GONE);
            }
        });


        binding.activityGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewUrl66Activity.class);
                startActivity(intent);
            }
        });

        binding.backWheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GearWheelActivity.class);
                startActivity(intent);
            }
        });

        // Insertion order fixes the page positions 0 to 3 that titles, tabNum and the saved
        // "MainPosition" refer to.
        fragmentList.clear();
        fragmentList.add(new HomeV2Fragment());
        fragmentList.add(new GoodCourseFragment());
        fragmentList.add(new IdentificationFragment());
        fragmentList.add(new CraftsmenFragment());

        // bindList returns the adapter for chaining and stores the reference to fragmentList
        // itself, so the list must be filled before the pager asks for pages.
        binding.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()).bindList(fragmentList));
        // setupWithViewPager rebuilds the tabs from the adapter, which has no page titles, so the
        // captions are set after it; the setText calls must stay below it.
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.setupWithViewPager(binding.vp);
        binding.tab.getTabAt(0).setText(titles[0]);
        binding.tab.getTabAt(1).setText(titles[1]);
        binding.tab.getTabAt(2).setText(titles[2]);
        binding.tab.getTabAt(3).setText(titles[3]);
        // Restores the last recorded page; the offscreen limit of 4 covers all three neighbours,
        // so no page is torn down while switching.
        binding.vp.setCurrentItem(tabNum);
        binding.vp.setOffscreenPageLimit(4);
        // Each selection stores its position in tabNum and, as a string, in the "MainPosition"
        // preference, and sends an analytics event. Pages 1 to 3 also hide the gift banner, and
        // any position other than 0, 1 or 2 is recorded as 3.
        binding.tab.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) {
                            MobclickAgent.onEvent(getContext(), "home_recommend");
                            tabNum = 0;
                            SPUtils.put("MainPosition", "0");
                        } else if (1 == tab.getPosition()) {
                            tabNum = 1;
                            SPUtils.put("MainPosition", "1");
                            MobclickAgent.onEvent(getContext(), "home_special");
                            binding.activityGift.setVisibility(View.GONE);
                        } else if (2 == tab.getPosition()) {
                            tabNum = 2;
                            SPUtils.put("MainPosition", "2");
                            MobclickAgent.onEvent(getContext(), "home_organization");
                            binding.activityGift.setVisibility(View.GONE);
                        } else {
                            tabNum = 3;
                            SPUtils.put("MainPosition", "3");
                            MobclickAgent.onEvent(getContext(), "home_craftsman");
                            binding.activityGift.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );
        return binding.getRoot();
    }


    /**
     * Serves pages from the bound list; getItem and getCount read mFragmentList, so bindList must
     * run before the pager queries the adapter. FragmentPagerAdapter keeps created pages in the
     * child manager and calls getItem only for pages not already there.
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
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }


    /**
     * 启动二维码扫描
     */
    public void onScanQR() {
        //检查权限
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            //权限已获取，处理其他事情
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            // Request code 0; onActivityResult checks only the result code, not this value. If the
            // camera permission was missing, the request above is made and this method returns
            // without scanning.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Course id from the last scanned code; set in onActivityResult and read by getData when it
     * builds the request.
     */
    String courseId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The capture screen returns the scanned text under the "result" extra.
            String result = data.getStringExtra("result");
            Log.e(TAG, result);

            // replace removes every occurrence of the prefix, so with base prefix P a scan of P +
            // "course/123" yields courseId "123"; any text before the prefix stays in the id.
            if (result.contains(NetConfig.activityURL + "h5/course/")) {
                courseId = result.replace(NetConfig.activityURL + "h5/course/", "");
                getData();

            } else if (result.contains(NetConfig.activityURL + "course/")) {
                courseId = result.replace(NetConfig.activityURL + "course/", "");
                getData();

            } else {
                // Codes without either course prefix are rejected with a retry message.
                Toast.makeText(getActivity(), "二维码错误,请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static final String TAG = "HomeFragment";

    /**
     * Fetches the scanned course and routes on its flags: a private course with no token opens the
     * login flow, a private course without access opens identification with the apply status, and
     * every other case opens course details.
     */
    private void getData() {
        OkHttpUtils
                .get()
                .url(NetConfig.CourseDetail)
                .addParams("access_token", Config.TOKEN)
                .addParams("courseId", courseId)
                .addParams("deviceId", Config.SERIALNUMBER)
                .addParams("deviceType", "Android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request gets the same message as an unrecognised code.
                        Toast.makeText(getActivity(), "二维码错误,请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The whole response body is mapped onto CourseDetailBean; the routing
                        // below reads its course, org and access fields.
                        CourseDetailBean courseDetailBean = new Gson().fromJson(response, CourseDetailBean.class);
                        if (courseDetailBean.getCourse().isPrivate()) {
                            // A null token is taken to mean no user is signed in.
                            if (Config.TOKEN == null) {
                                //未登陆  跳登陆界面
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), QRResultActivity.class);
                                intent.putExtra("action", "login");
                                intent.putExtra("courseName", courseDetailBean.getCourse().getName());
                                intent.putExtra("courseId", "" + courseId);
                                intent.putExtra("title", courseDetailBean.getOrg().getName());
                                intent.putExtra("orgId", "" + courseDetailBean.getOrg().getId());
                                startActivity(intent);
                            } else {
                                //登录了
                                if (!courseDetailBean.isHasRight()) {
                                    //无权限  微认证界面
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), QRResultActivity.class);
                                    // The "action" extra tells QRResultActivity which flow to
                                    // show, here identification rather than login.
                                    intent.putExtra("action", "identification");
                                    intent.putExtra("courseName", courseDetailBean.getCourse().getName());
                                    intent.putExtra("courseId", "" + courseId);
                                    intent.putExtra("applyStatus", courseDetailBean.getApplyState());
                                    intent.putExtra("title", courseDetailBean.getOrg().getName());
                                    intent.putExtra("orgId", "" + courseDetailBean.getOrg().getId());
                                    startActivity(intent);
                                } else {
                                    //有权限
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), MoocCourseDetailActivity.class);
                                    intent.putExtra("courseId", "" + courseId);
                                    // Both course detail routes pass orgId "0" instead of the
                                    // course's organisation.
                                    intent.putExtra("orgId", "0");
                                    startActivity(intent);
                                }
                            }

                        } else {
                            //公开  直接查看详情
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), MoocCourseDetailActivity.class);
                            intent.putExtra("courseId", "" + courseId);
                            intent.putExtra("orgId", "0");
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; unregistering stops the bus from delivering events to
        // this instance.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "isInit" + isInit);
        // Refreshes the gift banner on every resume, so a gift claimed elsewhere hides it here.
        Server.getInstance(getContext()).getPromotion3Check(new BaseCallback<Promotion3Bean>() {
            @Override
            public void onSuccess(Promotion3Bean result) {
                if (result.isSuccess()) {
                    Log.e(TAG, result.toString());

                    if (result.isAllowReceive() && !result.isIsReceived()) {
                        binding.activityGift.setVisibility(View.VISIBLE);
                    } else {
                        binding.activityGift.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });

        // When "homeRefresh" is "true", the saved tabNum is restored once and the flag is set to
        // "false". Otherwise only the first resume after initView forces page 0; later resumes
        // keep the current page. For example, leaving from page 2 without the flag returns to page
        // 2, unless the view was rebuilt.
        if ("true".equals(SPUtils.get("homeRefresh", ""))) {
            binding.vp.setCurrentItem(tabNum);
            SPUtils.put("homeRefresh", "false");
        } else {
            if (isInit) {
                Log.e("ResumeF", "true");
                tabNum = 0;
                binding.vp.setCurrentItem(tabNum);
                isInit = false;
            }
        }

    }

}
