/*
 * Shows the detail screen of one course. It reads the course identifiers and flags from the
 * launching Intent, inflates the layout through data binding, and hands everything to
 * MoocCourseDetailControl, which the layout is also bound to. The back arrow and the hardware back
 * key follow the same three-way rule, based on a stored "finish" flag, a stored "isToMain" flag
 * combined with a null ActivityUtils stack, and a count of open activities taken once in initView.
 * A scroll listener switches the title bar between a transparent style and a white style once the
 * header image has scrolled past. A server promotion check decides whether the activityGift38
 * banner shows; it runs in initView and again in every onResume.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrl66Activity;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Control.MoocCourseDetailControl;
import com.alroza.trion.MoocCourseDetailBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.Promotion3Bean;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.Utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MoocCourseDetailActivity extends BaseActivity {

    MoocCourseDetailBinding binding;
    MoocCourseDetailControl control;
    /**
     * Read from the Intent and only passed on to the control; defaults to false when the extra is
     * absent.
     */
    private boolean isFrom = false;
    private static final String TAG = "MoocCourseDetailActi";
    Uri data = null;
    private String courseId, orgId, specData;
    /**
     * Snapshot of the app's open activities, taken once in initView and never null afterwards. At
     * back time, a size of 0 or 1 means no other screen is known to be open, so the back logic
     * opens MainActivity instead of just finishing.
     */
    List<Activity> list;
    /**
     * Static, so every instance shares it. It is set true while the white title style is shown and
     * reset to false at each initView.
     */
    public static boolean isDown = false;
    /**
     * Comes from shared preferences, not the Intent. It is cleared only when the branch that uses
     * it actually runs.
     */
    private Boolean isTomain;
    /**
     * When true, the follow and share buttons are hidden, and the flag is passed on to the
     * control.
     */
    private boolean isSpec = false;

    private boolean hasPermission;

    @Override
    public void initView() {
        isDown = false;
        // Each extra falls back to false or null when absent; courseId and specData go to the
        // control as they are.
        hasPermission = getIntent().getBooleanExtra("hasPermission", false);
        specData = getIntent().getStringExtra("data");
        Log.e(TAG, "specData" + specData);
        courseId = getIntent().getStringExtra("courseId");
        orgId = getIntent().getStringExtra("orgId");
        isSpec = getIntent().getBooleanExtra("isSpec", false);
        // The control never receives a null orgId; a missing extra becomes "0".
        if (orgId == null) {
            orgId = "0";
        }
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        isTomain = (Boolean) SPUtils.get("isToMain", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mooc_detail);
        // If the reflection lookup fails, it yields null, which is turned into an empty list. That
        // empty list later counts as "only one screen open".
        list = getActivitiesByApplication(getApplication());
        if (list == null) {
            list = new ArrayList<>();
        }
        Log.e(TAG, list.size() + "size");
        // The order of these branches matters: the stored "finish" flag wins over everything else,
        // and it is removed when used, so it affects only one back press.
        if ((Boolean) SPUtils.get("finish", false)) {
            binding.titleLayout.backImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SPUtils.remove("finish");
                    finish();
                }
            });
        } else if (isTomain && (ActivityUtils.activityStack == null)) {
            // Reached only when "finish" is absent, isToMain is true and
            // ActivityUtils.activityStack is null. It resets the home tab to 0, stores position
            // "0", and clears isToMain before finishing.
            binding.titleLayout.backImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MoocCourseDetailActivity.this, MainActivity.class);
                    HomeFragment.tabNum = 0;
                    startActivity(intent);
                    SPUtils.put("position", "0");
                    SPUtils.remove("isToMain");
                    finish();
                }
            });
        } else {
            // The list size is fixed here when the listener is chosen, so activities opened or
            // closed later do not change which listener is installed.
            if (list.size() <= 1) {
                binding.titleLayout.backImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MoocCourseDetailActivity.this, MainActivity.class);

                        HomeFragment.tabNum = 0;
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                binding.titleLayout.backImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }


        // The title text is set here but kept hidden until the user scrolls past the header image.
        TitleBean titleBean = new TitleBean("课程详情");
        if (isSpec) {
            titleBean.setShowFollow(false);
            titleBean.setShare(false);
        } else {
            titleBean.setShowFollow(true);
            titleBean.setShare(true);
        }
        // The control receives the binding as well, so it can update views directly besides being
        // bound as a layout variable.
        control = new MoocCourseDetailControl(this, binding, courseId, orgId, isFrom, isSpec, specData, hasPermission
        );

        binding.setTitleBean(titleBean);
        binding.setControl(control);
        binding.titleLayout.title.setVisibility(View.GONE);
        binding.detailScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

                // The image height is read on every scroll event rather than cached, so it
                // reflects the current layout size set further below.
                int height = binding.moocDetailImageView.getHeight();
                // Until the control has loaded moocDetailBean, scrolling leaves the title bar
                // unchanged, because the follow icon depends on its isFav state.
                if (control.moocDetailBean != null) {
                    // Example: with a 603 px header image, a scroll offset of 604 switches to the
                    // white bar with dark icons, and an offset of 603 or less keeps the
                    // transparent bar with white icons.
                    if (y > height) {//滑动超过图片高度时

                        binding.titleLayout.title.setVisibility(View.VISIBLE);
                        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.white);
                        isDown = true;
                        if (control.moocDetailBean.isFav()) {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org);
                        } else {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_gray);
                        }
                        binding.titleLayout.iconShare.setImageResource(R.mipmap.nav_share_white);
                        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back);
                    } else {
                        binding.titleLayout.title.setVisibility(View.GONE);
                        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
                        if (control.moocDetailBean.isFav()) {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org_bg);
                        } else {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_white_bg);
                        }
                        isDown = false;
                        binding.titleLayout.iconShare.setImageResource(R.mipmap.nav_share);
                        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);
                    }
                }
            }
        });
        // Gives the header a 16:9 shape from the screen width. The division is on integers and
        // happens first: 1080 / 16 = 67, then 67 * 9 = 603 px, not 607.5.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getScreenWidth(this) / 16 * 9);
        binding.moocDetailImageView.setLayoutParams(layoutParams);
        binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.transparent);

        // setOnClickListener keeps only the last listener. activityGift is bound again further
        // down, so taps on it end up opening WebViewUrlActivity, not this target.
        binding.activityGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoocCourseDetailActivity.this, WebViewUrl66Activity.class);
                startActivity(intent);
            }
        });
        binding.discount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoocCourseDetailActivity.this, ActivityH5Activity.class);
                startActivity(intent);
            }
        });

        // Shows activityGift38 only when the result allows receiving and nothing has been received
        // yet. An unsuccessful result leaves the current visibility as it is, and errors are
        // ignored.
        Server.getInstance(this).getPromotion3Check(new BaseCallback<Promotion3Bean>() {
            @Override
            public void onSuccess(Promotion3Bean result) {
                if (result.isSuccess()) {
                    Log.e(TAG, result.toString());
                    if (result.isAllowReceive() && !result.isIsReceived()) {
                        binding.activityGift38.setVisibility(View.VISIBLE);
                    } else {
                        binding.activityGift38.setVisibility(View.GONE);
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


        // The close buttons hide only their own banner. A hidden activityGift38 can reappear when
        // onResume repeats the promotion check.
        binding.activityClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.activityGift.setVisibility(View.GONE);
            }
        });

        binding.activityClose38.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.activityGift38.setVisibility(View.GONE);
            }
        });
        //入口
        binding.activityGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoocCourseDetailActivity.this, WebViewUrlActivity.class);
                startActivity(intent);
            }
        });
        //入口
        binding.activityGift38.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoocCourseDetailActivity.this, WebViewUrl66Activity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取当前应用已打开的所有Activity对象
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        // Walks framework internals by reflection: from Application's mLoadedApk, to its
        // mActivityThread, to that thread's mActivities map. From each map value's "activity"
        // field it collects the Activity object.
        List<Activity> list = null;
        try {
            list = new ArrayList<>();
            Class applicationClass = Application.class;
            // getDeclaredField looks only at Application itself, not its superclasses. A missing
            // field throws and lands in the catch below.
            Field mLoadedApkField = applicationClass.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);

            Class mLoadedApkClass = mLoadedApk.getClass();
            //通过反射应用mLoadedApk类中的mActivityThread字段
            Field mActivityThreadField = mLoadedApkClass.getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);

            //通过反射ActivityThread类中的mActivities字段
            Class mActivityThreadClass = mActivityThread.getClass();
            Field mActivitiesField = mActivityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);

            // If mActivities is not a Map, the method returns the empty list created above, not
            // null.
            if (mActivities instanceof Map) {
                Map arrayMap = (Map) mActivities;
                Set<Map.Entry<Object, Object>> set = arrayMap.entrySet();
                for (Map.Entry<Object, Object> entry : set) {
                    Object value = entry.getValue();
                    //通过ActivityClientRecord类中的activity字段获取对应Activity对象
                    Class activityClientRecordClass = value.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    // Each record's activity is added as read, so the list can hold whatever value
                    // that field has at this moment.
                    Activity activity = (Activity) activityField.get(value);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure along the chain discards partial results and returns null, and the
            // caller then falls back to an empty list.
            list = null;
        }
        return list;
    }

    /**
     * Handles only the back key, with the same branch order and side effects as the back-arrow
     * listeners in initView, and consumes it by returning true. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((Boolean) SPUtils.get("finish", false)) {
                SPUtils.remove("finish");
                finish();

            } else if (isTomain && (ActivityUtils.activityStack == null)) {
                Intent intent = new Intent(MoocCourseDetailActivity.this, MainActivity.class);
                HomeFragment.tabNum = 0;
                startActivity(intent);
                SPUtils.put("position", "0");
                SPUtils.remove("isToMain");
                finish();
            } else {
                // Uses the list snapshot from initView, so a failed reflection lookup here also
                // leads to MainActivity.
                if (list.size() <= 1) {
                    Intent intent = new Intent(MoocCourseDetailActivity.this, MainActivity.class);
                    HomeFragment.tabNum = 0;
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        Log.e("MOOC", "onResume");
        // Forces portrait whenever the screen resumes in another orientation. The portrait case
        // only logs.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.e("tag", "竖屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        // The control is resumed after the superclass, and it depends on initView having created
        // it first.
        control.onResume();
        // Repeats the promotion check on every return to the foreground, so the activityGift38
        // banner follows the server's latest answer even after being closed.
        Server.getInstance(this).getPromotion3Check(new BaseCallback<Promotion3Bean>() {
            @Override
            public void onSuccess(Promotion3Bean result) {
                if (result.isSuccess()) {
                    Log.e(TAG, result.toString());
                    if (result.isAllowReceive() && !result.isIsReceived()) {
                        binding.activityGift38.setVisibility(View.VISIBLE);
                    } else {
                        binding.activityGift38.setVisibility(View.GONE);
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
    }

    @Override
    protected void onDestroy() {
        // The superclass teardown runs first, and then the control is released.
        super.onDestroy();
        control.onDestroy();
    }
}
