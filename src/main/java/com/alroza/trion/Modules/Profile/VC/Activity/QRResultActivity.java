/*
 * Explains why a course cannot be opened yet, offering either a login path or an
 * organisation-certification path depending on the "action" extra. The course and organisation
 * details come from intent extras, and the activity is registered on YKBus from onCreate until
 * onDestroy. Each resume fetches course detail with getStatus and leaves for
 * MoocCourseDetailActivity when the apply state is 1. Bus events switch the screen to
 * certification mode or close it, and then getData asks the server again. applyStatus is shared by
 * these paths: the intent sets it, server responses and QRlogin overwrite it, and the goLogin
 * click branches on it.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MyApplyOrgListActivity;
import com.alroza.trion.Modules.Profile.Event.QRloginEvent;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.SPUtils;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QRResultActivity extends AppCompatActivity {
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.result_des)
    TextView resultDes;
    @BindView(R.id.goLogin)
    TextView goLogin;
    @BindView(R.id.result_des2)
    TextView resultDes2;
    private String courseId;
    private String action;
    private String courseName;
    private String orgId;
    private String title;
    /**
     * Starts from the "applyStatus" extra, which is 0 when the extra is absent. getStatus
     * responses replace it, QRlogin sets it to -1, and the goLogin click reads it.
     */
    private int applyStatus;
    private static final String TAG="QRResultActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrresult);
        ButterKnife.bind(this);
        YKBus.getInstance().register(this);
        courseId = getIntent().getStringExtra("courseId");
        courseName = getIntent().getStringExtra("courseName");
        action = getIntent().getStringExtra("action");
        title = getIntent().getStringExtra("title");
        orgId = getIntent().getStringExtra("orgId");
        applyStatus = getIntent().getIntExtra("applyStatus", 0);
        courseTitle.setText(courseName);
        // Only the exact string "login" selects login mode. Any other action, including a null
        // one, shows the certification texts.
        if("login".equals(action)){
            goLogin.setText("去登录");
            resultDes.setText("该课程为机构内部课程,请先登录");
            resultDes2.setVisibility(View.GONE);
        }else{
            goLogin.setText("前往认证");
            resultDes.setText("很抱歉,该课程仅供机构内部学员学习,");
            resultDes2.setText("请申请机构认证");
        }
    }

    @OnClick({R.id.backLayout, R.id.goLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.goLogin:
                // Before opening DefaultActivity, the course context is written to SPUtils so it
                // persists beyond this screen. courseId is concatenated with "", so a null id is
                // stored as the text "null".
                if("login".equals(action)){//去登录
                    Intent intent  = new Intent();
                    intent.setClass(QRResultActivity.this,DefaultActivity.class);
                    intent.putExtra("isFrom",true);
                    SPUtils.put("courseName", courseName);
                    SPUtils.put("courseId", "" + courseId);
                    SPUtils.put("title", title);
                    SPUtils.put("orgId", orgId);
                    startActivity(intent);
                }else{//申请认证
                    Log.e(TAG,"applyStatus:"+applyStatus);
                    // Worked cases: 0, which is also the default for a missing extra, only shows a
                    // dialog. -1, 2, 4 and 5 open ApplyOrgActivity with orgId and title, and 3
                    // opens MyApplyOrgListActivity. Any other value, such as 1, calls getData so
                    // the server response decides.
                    if(applyStatus==0){//审核中
                        PublicOneDialog publicOneDialog = new PublicOneDialog(QRResultActivity.this,"您的信息已提交，请等待机构管理员审核","知道了",null);
                        publicOneDialog.show();
                    }else if( applyStatus == -1 || applyStatus==2 || applyStatus==4 || applyStatus==5 ){
                        Intent intent = new Intent();
                        intent.setClass(QRResultActivity.this, ApplyOrgActivity.class);
                        intent.putExtra("orgId", orgId);
                        intent.putExtra("title", title);
                        startActivity(intent);
                    }else if(applyStatus==3){
                        Intent intent = new Intent();
                        intent.setClass(QRResultActivity.this,MyApplyOrgListActivity.class);
                        startActivity(intent);
                    }else{
                        getData();//重新拉取数据
                    }
                }
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first display after onCreate, so a state change
        // made on another screen is picked up on return.
        getStatus();
    }
    private void getStatus() {
        // Sends the same course-detail request as getData. On error nothing happens, and the
        // screen and applyStatus stay as they were.
        OkHttpUtils.get().url(NetConfig.CourseDetail)
                .addParams("access_token", Config.TOKEN)
                .addParams("courseId", courseId)
                .addParams("deviceId", Config.SERIALNUMBER)
                .addParams("deviceType", "Android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        CourseDetailBean courseDetailBean = new Gson().fromJson(response,CourseDetailBean.class);
                        // The server state overwrites applyStatus so the next goLogin click uses
                        // it. Only state 1 leaves this screen.
                        applyStatus = courseDetailBean.getApplyState();
                        Log.e(TAG,""+applyStatus);
                        if(applyStatus==1){
                            //跳转到课程详情页
                            Intent intent = new Intent();
                            intent.setClass(QRResultActivity.this,MoocCourseDetailActivity.class);
                            intent.putExtra("courseId",""+courseId);
                            intent.putExtra("orgId","0");
                            startActivity(intent);
                            // Finishing here keeps this screen out of the back stack behind the
                            // course detail.
                            QRResultActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it, the bus would keep this destroyed
        // activity as a subscriber.
        YKBus.getInstance().unregister(this);
    }
    @Subscribe
    public void getUserInfo(String token) {
        Log.e(TAG,"token");
        finish();
        getData();
    }
    @Subscribe
    public void QRlogin(QRloginEvent event) {
        Log.e(TAG,"QRloginEvent");
        action = "identification";
        goLogin.setText("前往认证");
        resultDes.setText("很抱歉,该课程仅供机构内部学员学习,");
        resultDes2.setText("请申请机构认证");
        applyStatus =-1;
        getData();
    }

    /**
     * Sends the same request as getStatus but reports failure with a toast. It decides by hasRight
     * instead of by apply state, and it does not update applyStatus.
     */
    private void getData() {
        Log.e(TAG,"getData");
        OkHttpUtils.get().url(NetConfig.CourseDetail)
                .addParams("access_token", Config.TOKEN)
                .addParams("courseId", courseId)
                .addParams("deviceId", Config.SERIALNUMBER)
                .addParams("deviceType", "Android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "getData error", e);
                        Toast.makeText(QRResultActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        CourseDetailBean courseDetailBean = new Gson().fromJson(response,CourseDetailBean.class);
                        // Without the right, a fresh QRResultActivity in "identification" mode is
                        // started, filled from the response: course name, apply state,
                        // organisation name and id. This instance is not finished here.
                        if (!courseDetailBean.isHasRight()) {//没有权限
                            Intent intent = new Intent();
                            intent.setClass(QRResultActivity.this, QRResultActivity.class);
                            intent.putExtra("action", "identification");
                            intent.putExtra("courseName", courseDetailBean.getCourse().getName());
                            intent.putExtra("courseId", "" + courseId);
                            intent.putExtra("applyStatus", courseDetailBean.getApplyState());
                            intent.putExtra("title", courseDetailBean.getOrg().getName());
                            intent.putExtra("orgId", "" + courseDetailBean.getOrg().getId());
                            startActivity(intent);
                        } else {//有权限
                            //跳转到课程详情页
                            Intent intent = new Intent();
                            intent.setClass(QRResultActivity.this, MoocCourseDetailActivity.class);
                            intent.putExtra("courseId", "" + courseId);
                            intent.putExtra("orgId", "0");
                            startActivity(intent);
                            QRResultActivity.this.finish();
                        }
                    }
                });
    }
}
