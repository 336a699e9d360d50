/*
 * Runs a home screen where a rotating gear picks one of four categories (certification, job,
 * course, teacher) and a horizontal, snapping RecyclerView shows items fetched for that category.
 * Each tap on a category icon turns the gear to that slot, swaps the pressed icon, and updates the
 * shared fields index, type and last. It then starts a POST whose callback fills the list only if
 * type still names the same category. A scanned QR code is cut down to a course id, the course
 * detail is fetched, and the user is sent to a login or application screen or to the course page.
 * Pressing back twice within two seconds finishes every activity the reflection lookup finds.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.QRResultActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeJobBean;
import com.alroza.trion.Shell.HomePage.Model.WheelCerBean;
import com.alroza.trion.Shell.HomePage.Model.WheelCourseBean;
import com.alroza.trion.Shell.HomePage.Model.WheelTeacherBean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.HomeWheelCerAdapter;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.HomeWheelCourseAdapter;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.HomeWheelJobAdapter;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.HomeWheelTeacherAdapter;
import com.alroza.trion.Utils.SPUtils;
import com.jwsd.libzxing.activity.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

/**
 * Besides the tab fields, mExitTime carries the back-press timing and courseId carries the scanned
 * id from onActivityResult to getData.
 */
public class GearWheelActivity extends Activity {


    private static final String TAG = "GearWheelActivity";
    @BindView(R.id.home_recycler)
    RecyclerView homeRecycler;
    @BindView(R.id.home_teacher)
    ImageView homeTeacher;
    @BindView(R.id.home_course)
    ImageView homeCourse;
    @BindView(R.id.home_job)
    ImageView homeJob;
    @BindView(R.id.home_identification)
    ImageView homeIdentification;
    /**
     * Holds the latest gear rotation; each category tap replaces it with a new animator before
     * starting it.
     */
    ObjectAnimator objectAnimator;
    @BindView(R.id.home_gear)
    ImageView homeGear;
    @BindView(R.id.more_text)
    TextView moreText;
    /**
     * Gear slot of the selected tab: 0 certification, 1 job, 2 course, 3 teacher. Each case reads
     * it to compute the angle and overwrites it only afterwards, so that order must be kept.
     */
    private int index = 0;
    /**
     * Selected tab name; the loaders compare against it to drop late responses, and more_text
     * picks its target page from it. Its start value must agree with index 0 and the
     * getIdentification call in onCreate, or the first response would be discarded.
     */
    private String type = "identification";
    /**
     * Accumulated gear angle in degrees. Every turn adds zero or a negative multiple of 90, so it
     * never increases, and it is never wrapped back into a 360-degree range.
     */
    private float last = 0;

    /**
     * Shared with the loaders, which scroll through it right after installing each new adapter.
     */
    LinearLayoutManager hManager;
    /**
     * Course id cut out of the last scanned QR code, read by getData when it builds the request.
     */
    String courseId = "";
    /**
     * Shared by the click handler's branches; the QR and course-detail code build their own local
     * intents instead.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gear_wheel);
        ButterKnife.bind(this);

        // Horizontal and not reversed, so positions run left to right; the snap helper attached
        // below then settles the nearest item into the center after each fling.
        hManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ((DefaultItemAnimator) homeRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are switched off so that replacing items does not crossfade; the cast
        // assumes the RecyclerView still uses its default item animator.
        homeRecycler.getItemAnimator().setChangeDuration(0);
        homeRecycler.setLayoutManager(hManager);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(homeRecycler);
        // Fills the list for the default certification tab, matching the starting values of type
        // and index.
        getIdentification();
    }

    /**
     * Each category case turns the gear from last by (target - index) * -90 degrees at 200 ms per
     * quarter turn. It marks its own icon pressed and the other three normal, sets index, and
     * starts its loader. Virtual targets 4, 5 and 6 keep the step count between 0 and 3, so the
     * gear never turns clockwise.
     */
    @OnClick({R.id.home_search, R.id.home, R.id.home_identification, R.id.home_teacher, R.id.home_course, R.id.home_job, R.id.home_code, R.id.more_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search:
                intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.home:
                intent = new Intent(this, MainActivity.class);
                // The "toMe" extra opens MainActivity on its 我的 tab.
                intent.putExtra("toMe", true);
                startActivity(intent);
                break;
            case R.id.home_identification:
                if (index == 0) {
                    // Already on certification: the from and to angles are equal and the duration
                    // is 0, so the gear stays put while the icons and list still refresh.
                    objectAnimator = ObjectAnimator.ofFloat(homeGear, "rotation", last, last + (0 - index) * -90);
                    last = last + (0 - index) * -90;
                    objectAnimator.setDuration(200 * Math.abs(0 - index));

                } else {
                    // Certification is reached again at virtual slot 4 so the gear keeps turning
                    // the same way. From teacher (index 3) that is (4 - 3) * -90 = -90 degrees
                    // over 200 ms; from job (index 1) it is -270 degrees over 600 ms.
                    objectAnimator = ObjectAnimator.ofFloat(homeGear, "rotation", last, last + (4 - index) * -90);
                    last = last + (4 - index) * -90;
                    objectAnimator.setDuration(200 * Math.abs(4 - index));
                }
                type = "identification";
                objectAnimator.start();
                homeIdentification.setImageDrawable(getResources().getDrawable(R.mipmap.home_certification_press));
                homeJob.setImageDrawable(getResources().getDrawable(R.mipmap.home_job_normal));
                homeCourse.setImageDrawable(getResources().getDrawable(R.mipmap.home_course_normal));
                homeTeacher.setImageDrawable(getResources().getDrawable(R.mipmap.home_teacher_normal));
                index = 0;
                getIdentification();
                moreText.setVisibility(View.VISIBLE);
                break;
            case R.id.home_teacher:
                type = "teacher";
                // Teacher is the highest slot, so 3 - index is never negative. From certification
                // it turns -270 degrees over 600 ms, from course -90 over 200 ms, and from teacher
                // itself 0.
                objectAnimator = ObjectAnimator.ofFloat(homeGear, "rotation", last, last + (3 - index) * -90);
                objectAnimator.setDuration(200 * Math.abs(3 - index));
                objectAnimator.start();
                last = last + (3 - index) * -90;
                homeIdentification.setImageDrawable(getResources().getDrawable(R.mipmap.home_certification_normal));
                homeJob.setImageDrawable(getResources().getDrawable(R.mipmap.home_job_normal));
                homeCourse.setImageDrawable(getResources().getDrawable(R.mipmap.home_course_normal));
                homeTeacher.setImageDrawable(getResources().getDrawable(R.mipmap.home_teacher_pressl));
                index = 3;
                getTeacher();
                moreText.setVisibility(View.VISIBLE);
                break;
            case R.id.home_course:
                type = "course";
                // Only teacher (index 3) lies past course, so it uses virtual slot 6: (6 - 3) *
                // -90 = -270 degrees. From job (index 1) the plain slot gives (2 - 1) * -90 = -90.
                if (index > 2) {
                    objectAnimator = ObjectAnimator.ofFloat(homeGear, "rotation", last, last + (6 - index) * -90);
                    last = last + (6 - index) * -90;
                    objectAnimator.setDuration(200 * Math.abs(6 - index));
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(homeGear, "rotation", last, last + (2 - index) * -90);
                    last = last + (2 - index) * -90;
                    objectAnimator.setDuration(200 * Math.abs(2 - index));
                }

                objectAnimator.start();
                homeIdentification.setImageDrawable(getResources().getDrawable(R.mipmap.home_certification_normal));
                homeJob.setImageDrawable(getResources().getDrawable(R.mipmap.home_job_normal));
                homeCourse.setImageDrawable(getResources().getDrawable(R.mipmap.home_course_press));
                homeTeacher.setImageDrawable(getResources().getDrawable(R.mipmap.home_teacher_normal));
                index = 2;
                getCourse();
                moreText.setVisibility(View.VISIBLE);
                break;
            case R.id.home_job:
                type = "job";
                // From course or teacher the target becomes virtual slot 5: (5 - 2) * -90 = -270
                // from course, (5 - 3) * -90 = -180 from teacher. Otherwise 1 - index gives -90
                // from certification and 0 from job.
                if (index > 1) {
                    objectAnimator = ObjectAnimator.ofFloat(homeGear, "rotation", last, last + (5 - index) * -90);
                    last = last + (5 - index) * -90;
                    objectAnimator.setDuration(200 * Math.abs(5 - index));
                } else {
                    objectAnimator = ObjectAnimator.ofFloat(homeGear, "rotation", last, last + (1 - index) * -90);
                    last = last + (1 - index) * -90;
                    objectAnimator.setDuration(200 * Math.abs(1 - index));
                }

                objectAnimator.start();
                homeIdentification.setImageDrawable(getResources().getDrawable(R.mipmap.home_certification_normal));
                homeJob.setImageDrawable(getResources().getDrawable(R.mipmap.home_job_press));
                homeCourse.setImageDrawable(getResources().getDrawable(R.mipmap.home_course_normal));
                homeTeacher.setImageDrawable(getResources().getDrawable(R.mipmap.home_teacher_normal));
                index = 1;
                getJob();
                // Hidden on the job tab, which matches the job branch of more_text starting
                // nothing.
                moreText.setVisibility(View.GONE);
                break;

            case R.id.home_code:
                onScanQR();
                break;

            case R.id.more_text:
                intent = new Intent(this, MainActivity.class);
                // Saves which MainActivity page to open under the "MainPosition" key before
                // starting it: certification stores "2", course "0" and teacher "3". The job
                // branch starts nothing.
                if ("identification".equals(type)) {
                    SPUtils.put("MainPosition", "2");
                    startActivity(intent);
                } else if ("job".equals(type)) {

                } else if ("course".equals(type)) {
                    SPUtils.put("MainPosition", "0");
                    startActivity(intent);
                } else if ("teacher".equals(type)) {
                    SPUtils.put("MainPosition", "3");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Each loader replaces the adapter outright, but only while its tab is still the selected
     * one.
     */
    private void getJob() {
        // No parameters, so the body is an empty form POST. onError is empty, so a failed request
        // leaves whatever list was shown before.
        OkHttpUtils.post().url(NetConfig.WHEELJOB)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "job:" + response);
                        // The check comes before parsing, so a reply for a tab the user already
                        // left is not even deserialized.
                        if (!"job".equals(type)) return;
                        HomeJobBean homeJobBean = new Gson().fromJson(response, HomeJobBean.class);
                        // An empty list clears the wheel: the endless adapters wrap positions by
                        // the list size.
                        if (homeJobBean.getCertPositionList().isEmpty()) {
                            homeRecycler.setAdapter(null);
                            return;
                        }
                        homeRecycler.setAdapter(new HomeWheelJobAdapter(GearWheelActivity.this, homeJobBean.getCertPositionList()));
                        // Jumps to a random position in [0, size * 100) so each load starts on a
                        // different item, offset 940 pixels from the start.
                        hManager.scrollToPositionWithOffset(new Random().nextInt(homeJobBean.getCertPositionList().size() * 100), 940);
                    }
                });
    }

    /**
     * Loads certification projects. Apart from the endpoint, the list getter and the adapter, it
     * takes the same steps as getJob.
     */
    private void getIdentification() {
        OkHttpUtils.post().url(NetConfig.WHEELIDENTIFICATION)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        if (!"identification".equals(type)) return;
                        WheelCerBean wheelCerBean = new Gson().fromJson(response, WheelCerBean.class);
                        // Checked before the random jump, because Random.nextInt needs a positive
                        // bound and an empty list would give size * 100 = 0.
                        if (wheelCerBean.getCertProjectList().isEmpty()) {
                            homeRecycler.setAdapter(null);
                            return;
                        }
                        homeRecycler.setAdapter(new HomeWheelCerAdapter(GearWheelActivity.this, wheelCerBean.getCertProjectList()));
                        // With 5 projects the start position is drawn from 0 to 499.
                        hManager.scrollToPositionWithOffset(new Random().nextInt(wheelCerBean.getCertProjectList().size() * 100), 940);
                    }
                });
    }

    private void getCourse() {
        // Sends the same fixed query every time: category 0, type mooc, 20 per page, sort all and
        // max -1.
        OkHttpUtils.post().url(NetConfig.WHEELCOURSE)
                .addParams("categoryId", "0")
                .addParams("type", "mooc")
                .addParams("pageSize", "20")
                .addParams("sort", "all")
                .addParams("max", "-1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        if (!"course".equals(type)) return;
                        WheelCourseBean wheelCourseBean = new Gson().fromJson(response, WheelCourseBean.class);
                        if (wheelCourseBean.getCourseList().isEmpty()) {
                            homeRecycler.setAdapter(null);
                            return;
                        }
                        homeRecycler.setAdapter(new HomeWheelCourseAdapter(GearWheelActivity.this, wheelCourseBean.getCourseList()));
                        hManager.scrollToPositionWithOffset(new Random().nextInt(wheelCourseBean.getCourseList().size() * 100), 940);
                    }
                });
    }

    private void getTeacher() {
        // Always asks for the first page (pageNo 0) of at most 20 entries.
        OkHttpUtils.post().url(NetConfig.WHEELTEACHER)
                .addParams("pageSize", "20")
                .addParams("pageNo", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        if (!"teacher".equals(type)) return;
                        WheelTeacherBean wheelTeacherBean = new Gson().fromJson(response, WheelTeacherBean.class);
                        // The teacher reply nests its items one level deeper, under
                        // getMasterList().getElements().
                        if (wheelTeacherBean.getMasterList().getElements().isEmpty()) {
                            homeRecycler.setAdapter(null);
                            return;
                        }
                        homeRecycler.setAdapter(new HomeWheelTeacherAdapter(GearWheelActivity.this, wheelTeacherBean.getMasterList().getElements()));
                        // The offset is 950 pixels here, against 940 for the other three tabs.
                        hManager.scrollToPositionWithOffset(new Random().nextInt(wheelTeacherBean.getMasterList().getElements().size() * 100), 950);
                    }
                });
    }

    //点击扫描二维码
    public void onScanQR() {
        // Without camera permission this call only requests it under request code 1 and returns;
        // the scanner opens on a later tap once permission is granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent = new Intent(this, CaptureActivity.class);
            // Request code 0; onActivityResult does not check the code and treats every OK result
            // as a scan.
            startActivityForResult(intent, 0);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored without a message.
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            Log.e(TAG, result);
            // Two link forms are accepted, and the h5/course/ form is tested first. replace
            // removes every occurrence of the prefix, so activityURL + "h5/course/123" yields
            // courseId "123"; any text before the prefix stays in the id.
            if (result.contains(NetConfig.activityURL + "h5/course/")) {
                courseId = result.replace(NetConfig.activityURL + "h5/course/", "");
                getData();
            } else if (result.contains(NetConfig.activityURL + "course/")) {
                courseId = result.replace(NetConfig.activityURL + "course/", "");
                getData();
            } else {
                // A result without either prefix gets a toast and no request.
                Toast.makeText(this, "二维码错误,请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks for the scanned course with the stored token and device serial, and the answer decides
     * which screen opens. A network error shows the same toast as an unreadable code.
     */
    private void getData() {
        OkHttpUtils.get().url(NetConfig.CourseDetail)
                .addParams("access_token", Config.TOKEN)
                .addParams("courseId", courseId)
                .addParams("deviceId", Config.SERIALNUMBER)
                .addParams("deviceType", "Android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(GearWheelActivity.this, "二维码错误,请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CourseDetailBean courseDetailBean = new Gson().fromJson(response, CourseDetailBean.class);
                        // Public courses open the course page directly. Private ones go to
                        // QRResultActivity with action "login" when there is no token, or with
                        // action "identification" plus the apply state when the user lacks access.
                        // They reach the course page only when hasRight is true.
                        if (courseDetailBean.getCourse().isPrivate()) {
                            if (Config.TOKEN == null) {
                                Intent intent = new Intent();
                                intent.setClass(GearWheelActivity.this, QRResultActivity.class);
                                intent.putExtra("action", "login");
                                intent.putExtra("courseName", courseDetailBean.getCourse().getName());
                                intent.putExtra("courseId", "" + courseId);
                                intent.putExtra("title", courseDetailBean.getOrg().getName());
                                intent.putExtra("orgId", "" + courseDetailBean.getOrg().getId());
                                startActivity(intent);
                            } else if (!courseDetailBean.isHasRight()) {
                                Intent intent = new Intent();
                                intent.setClass(GearWheelActivity.this, QRResultActivity.class);
                                intent.putExtra("action", "identification");
                                intent.putExtra("courseName", courseDetailBean.getCourse().getName());
                                intent.putExtra("courseId", "" + courseId);
                                intent.putExtra("applyStatus", courseDetailBean.getApplyState());
                                intent.putExtra("title", courseDetailBean.getOrg().getName());
                                intent.putExtra("orgId", "" + courseDetailBean.getOrg().getId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(GearWheelActivity.this, MoocCourseDetailActivity.class);
                                intent.putExtra("courseId", "" + courseId);
                                // The course page is opened with orgId "0", even for private
                                // courses whose org id is read above.
                                intent.putExtra("orgId", "0");
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(GearWheelActivity.this, MoocCourseDetailActivity.class);
                            intent.putExtra("courseId", "" + courseId);
                            intent.putExtra("orgId", "0");
                            startActivity(intent);
                        }

                    }
                });
    }

    //再按一次退出
    private long mExitTime;//定义一个变量，来标识是否退出

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            // mExitTime starts at 0, so the first press is always more than 2000 ms after it; that
            // press is consumed and only its time is stored. A second press within 2000 ms takes
            // the exit branch.
            if ((System.currentTimeMillis() - mExitTime) > 2000) { //如果两次按下的时间差大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();//提示
                mExitTime = System.currentTimeMillis();//更新mExitTime
                return true;
            } else {
                // A null list means the reflection lookup failed; then only this activity is
                // finished.
                List<Activity> list = getActivitiesByApplication(getApplication());
                if (list != null) {
                    for (Activity a : list) {
                        a.finish();
                    }
                }
                finish();
                return true;
            }
        }
        // Every other key keeps the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the running activities through hidden framework fields: Application.mLoadedApk, its
     * mActivityThread, that object's mActivities map, and the activity field of each record in the
     * map. Any exception, such as a field with another name on some Android release, is printed
     * and turns the result into null rather than an empty list. Callers must therefore check for
     * null.
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        List<Activity> list = new ArrayList<>();
        try {
            Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            Class<?> loadedApkClass = loadedApk.getClass();
            Field activityThreadField = loadedApkClass.getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            Class<?> activityThreadClass = activityThread.getClass();
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Object activities = activitiesField.get(activityThread);
            // If mActivities is not a Map, the loop is skipped and an empty list is returned.
            if (activities instanceof Map) {
                @SuppressWarnings("unchecked") Collection<Object> values = ((Map<Object, Object>) activities).values();
                for (Object activityRecord : values) {
                    Class<?> activityRecordClass = activityRecord.getClass();
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object activity = activityField.get(activityRecord);
                    list.add((Activity) activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }
}
