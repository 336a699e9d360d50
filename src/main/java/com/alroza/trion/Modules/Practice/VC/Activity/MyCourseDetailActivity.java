/*
 * Shows one practice course as a tabbed pager of fragments and lets the user check in to a lesson
 * by scanning a QR code. initView reads classId, simulationEmpId, orgName and getSimulationOrgId
 * from the launching intent and copies them into a single Bundle that every fragment receives, so
 * all tabs work on the same class. The QR path runs onScanQR, then CaptureActivity, then
 * onActivityResult, which splits the scanned text and hands it to sign for the check-in request.
 * initView also fetches the course detail, which here only fills the header cover image.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.Modules.Practice.Model.QRCodeBean;
import com.alroza.trion.Modules.Practice.VC.Adadpter.PracticeCourseContentAdapter;
import com.alroza.trion.Modules.Practice.VC.Adadpter.PracticeCourseScoreAdapter;
import com.alroza.trion.Modules.Practice.VC.Fragment.PCourseContentFragment;
import com.alroza.trion.Modules.Practice.VC.Fragment.PCourseDetailFragment;
import com.alroza.trion.Modules.Practice.VC.Fragment.PCourseScoreFragment;
import com.alroza.trion.MyPracticeDetailBinding;
import com.alroza.trion.R;
import com.jwsd.libzxing.activity.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyCourseDetailActivity extends BaseActivity {

    private static final String TAG = "MyCourseDetailActivity";
    MyPracticeDetailBinding binding;
    List<MyCourseDetailBean.StepListBean> stepList = new ArrayList<>();
    List<MyCourseDetailBean.ScoreListBean> scoreList = new ArrayList<>();

    /**
     * Tab labels for the three-page layout, in the same order as fragmentList: detail, content,
     * score.
     */
    String[] titles = {"课程详情", "实训内容", "我的成绩"};
    /**
     * Tab labels for the two-page layout used when getSimulationOrgId is positive; the content tab
     * is left out.
     */
    String[] titles2 = {"课程详情", "我的成绩"};
    private PracticeCourseScoreAdapter scoreAdapter;
    /**
     * Pages handed to MyPagerAdapter; their order fixes which tab shows which fragment.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    String classId = "";
    String simulationEmpId = "";
    String orgName = "";
    private PracticeCourseContentAdapter adapter;
    MyCourseDetailBean bean;
    /**
     * Read from the intent with a default of 0; any value above 0 switches initView to the two-tab
     * layout with the QR button visible.
     */
    int getSimulationOrgId;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(MyCourseDetailActivity.this, R.layout.activity_mypractice_detail);
        binding.setTitle(new TitleBean(""));
        binding.titleLayout.titleItemLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.setControl(new BaseControl() {

        });

        classId = getIntent().getStringExtra("classId");
        simulationEmpId = getIntent().getStringExtra("simulationEmpId");
        orgName = getIntent().getStringExtra("orgName");
        getSimulationOrgId = getIntent().getIntExtra("getSimulationOrgId", 0);

        // The same Bundle instance becomes the arguments of every fragment, so each one reads the
        // same four keys.
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("simulationEmpId", simulationEmpId);
        bundle.putString("orgName", orgName);
        bundle.putInt("getSimulationOrgId", getSimulationOrgId);

        binding.qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanQR();
            }
        });

        // A missing extra yields 0 and falls into the else branch, e.g. a launch that passes only
        // classId and simulationEmpId gets three tabs and no QR button.
        if (getSimulationOrgId > 0) {
            //包含机构
            binding.qrCode.setVisibility(View.VISIBLE);
            binding.view1.setVisibility(View.VISIBLE);
            PCourseDetailFragment detailFragment = new PCourseDetailFragment();
            detailFragment.setArguments(bundle);
            PCourseScoreFragment scoreFragment = new PCourseScoreFragment();
            scoreFragment.setArguments(bundle);

            fragmentList.add(detailFragment);
            fragmentList.add(scoreFragment);

            binding.viewPager1.setAdapter(new MyPagerAdapter(getSupportFragmentManager()).bindList(fragmentList));
            binding.tabLayout1.addTab(binding.tabLayout1.newTab());
            binding.tabLayout1.addTab(binding.tabLayout1.newTab());
            // setupWithViewPager rebuilds the tabs from the adapter's pages, and this adapter
            // supplies no page titles, so the labels are set afterwards through getTabAt, whose
            // index must stay below the page count of two.
            binding.tabLayout1.setupWithViewPager(binding.viewPager1);
            binding.tabLayout1.getTabAt(0).setText(titles2[0]);
            binding.tabLayout1.getTabAt(1).setText(titles2[1]);
            binding.viewPager1.setCurrentItem(0);
            // A limit of 2 with only two pages keeps the other page retained while swiping instead
            // of recreating it.
            binding.viewPager1.setOffscreenPageLimit(2);
        } else {
            PCourseDetailFragment detailFragment = new PCourseDetailFragment();
            detailFragment.setArguments(bundle);
            PCourseContentFragment contentFragment = new PCourseContentFragment();
            contentFragment.setArguments(bundle);
            PCourseScoreFragment scoreFragment = new PCourseScoreFragment();
            scoreFragment.setArguments(bundle);

            fragmentList.add(detailFragment);
            fragmentList.add(contentFragment);
            fragmentList.add(scoreFragment);

            binding.viewPager1.setAdapter(new MyPagerAdapter(getSupportFragmentManager()).bindList(fragmentList));
            binding.tabLayout1.addTab(binding.tabLayout1.newTab());
            binding.tabLayout1.addTab(binding.tabLayout1.newTab());
            binding.tabLayout1.addTab(binding.tabLayout1.newTab());
            binding.tabLayout1.setupWithViewPager(binding.viewPager1);
            binding.tabLayout1.getTabAt(0).setText(titles[0]);
            binding.tabLayout1.getTabAt(1).setText(titles[1]);
            binding.tabLayout1.getTabAt(2).setText(titles[2]);
            binding.viewPager1.setCurrentItem(0);
            // A limit of 3 with three pages keeps every page retained.
            binding.viewPager1.setOffscreenPageLimit(3);
            binding.qrCode.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }


        //获取课程详情
        Server.getInstance(this).getMyPracticeDetail(classId, simulationEmpId, new BaseCallback<MyCourseDetailBean>() {
            @Override
            public void onSuccess(MyCourseDetailBean result) {
                // Serialising result to JSON and parsing it back makes bean a separate
                // MyCourseDetailBean object rather than the same reference.
                bean = new Gson().fromJson(new Gson().toJson(result), MyCourseDetailBean.class);
                // The cover URL is reached through getKlass().getSimulation(), so both must be
                // non-null in the response.
                DataBingUtils.imageUrl(binding.infoImage, bean.getKlass().getSimulation().getCoverImageUrl());
                if (scoreAdapter != null) {
                    scoreAdapter.setmList(scoreList);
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

    /**
     * Without the camera permission this tap only shows the system request with code 1 and
     * returns; the scanner is not opened on this tap.
     */
    public void onScanQR() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent i = new Intent(this, CaptureActivity.class);
            // Request code 0; onActivityResult does not check the request code and treats any OK
            // result as a scan.
            startActivityForResult(i, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled scan returns without any message.
        if (resultCode == RESULT_OK) {
            String res = data.getStringExtra("result");
            Log.e(TAG, res);
            // The scan must be two parts joined by '-': e.g. "12-3" gives classId "12" and lesson
            // "3", while "12" or "12-3-4" give one or three parts and show the error toast.
            String[] result = res.split("-");
            if (result.length == 2) {
                sign(result[0], result[1]);
            } else {
                Toast.makeText(MyCourseDetailActivity.this, "二维码错误，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts a check-in. classId here is the scanned value and shadows the field, while
     * simulationEmpId still comes from the intent and the token from Config.TOKEN. A network
     * failure shows a retry toast; a reply is parsed as QRCodeBean and either confirms success or
     * shows the server's errormsg.
     */
    private void sign(String classId, String lesson) {
        OkHttpUtils.post()
                .url(NetConfig.SIGN)
                .addParams("classId", classId)
                .addParams("access_token", Config.TOKEN)
                .addParams("simulationEmpId", simulationEmpId)
                .addParams("lesson", lesson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "sign request failed", e);
                        Toast.makeText(MyCourseDetailActivity.this, "签到失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        QRCodeBean qrCodeBean = new Gson().fromJson(response, QRCodeBean.class);
                        if (qrCodeBean.isSuccess()) {
                            Toast.makeText(MyCourseDetailActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyCourseDetailActivity.this, qrCodeBean.getErrormsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * viewpager  adapter
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        /**
         * Stores the list by reference and returns this so it chains after the constructor; it
         * must run before the pager asks for getCount, or mFragmentList is still null.
         */
        public MyPagerAdapter bindList(List<Fragment> fragmentList) {
            mFragmentList = fragmentList;
            return this;
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position comes from the pager and stays below getCount, so it indexes the bound list
            // directly.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    /**
     * Forces portrait every time the screen resumes, changing the request only when it differs,
     * before the base onResume runs.
     */
    @Override
    protected void onResume() {
        Log.e("tag", String.valueOf(getRequestedOrientation()));
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }


}
