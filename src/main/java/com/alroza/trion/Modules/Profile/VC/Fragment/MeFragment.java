package com.alroza.trion.Modules.Profile.VC.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.MeBinding02;
import com.alroza.trion.MeContentBinding;
import com.alroza.trion.MeHeadBinding;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.QRResultActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.SettingActivity;
import com.alroza.trion.Modules.Profile.VC.Control.MeControl;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.FreshEvent;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.jwsd.libzxing.activity.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment{
    private static final String TAG = "MeFragment";
    private MeBinding02 binding;
    private MeControl control;
    protected MeHeadBinding headBinding;
    private MeContentBinding contentBinding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        headBinding= DataBindingUtil.inflate(inflater, R.layout.fragment02_me_head,null,false);
        contentBinding=DataBindingUtil.inflate(inflater,R.layout.my_content_view,null,false);
        YKBus.getInstance().register(this);

        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_02_me,container,false);

        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DimensionConvert.dip2px(getActivity(),150f));

        binding.pullToZoomScrollViewEx.setFocusable(false);
        control=new MeControl(getContext(), binding,headBinding,contentBinding);
        binding.setMeControl(control);

        headBinding.setControl(control);

        contentBinding.setMeControl(control);

        headBinding.getRoot().setLayoutParams(params);
        binding.contentLayout.addView(headBinding.getRoot());

        binding.contentLayout.addView(contentBinding.getRoot());

        if (Config.TOKEN!=null){
            control.getUserInfo(Config.TOKEN);
        }

        contentBinding.otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(),SettingActivity.class);
                startActivity(intent);
            }
        });
        headBinding.userScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScanQR();
            }
        });

        return binding.getRoot();
    }

    @Subscribe
    public void fresh(FreshEvent freshEvent){
        Log.e(TAG, "fresh" );
        String unread=getArguments().getString("unread");
        if (!("0".equals(unread))){
            if (Integer.valueOf(unread)>99){
                contentBinding.circle.setText("99+");
            }else {
                contentBinding.circle.setText(unread);
            }
            contentBinding.circle.setVisibility(View.VISIBLE);
        }else {
           contentBinding.circle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        if (control.bean==null&&Config.TOKEN!=null){
            control.getUserInfo(Config.TOKEN);
        }
    }

    public void getUnread(){
        OkHttpUtils.post().url(NetConfig.UNREADCOUNT)
                .addParams("access_token",Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UserInfoBean result= new Gson().fromJson(response,UserInfoBean.class);
                        if (result.isSuccess()){
                            if (!("0".equals(result.getMsgUnreadCount()))){
                                if (Integer.valueOf(result.getMsgUnreadCount())>99){
                                    contentBinding.circle.setText("99+");
                                }else {
                                    contentBinding.circle.setText(result.getMsgUnreadCount());
                                }
                                contentBinding.circle.setVisibility(View.VISIBLE);
                            }else {
                                contentBinding.circle.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume"+Config.AVATAR );
        if (Config.TOKEN!=null){
            if (Config.USERNAME!=null){
                headBinding.userName.setText(Config.USERNAME);
                if (Config.userInfoBean!=null){
                    DataBingUtils.imageLoaderCircle(headBinding.headerImageView,Config.userInfoBean.getUser().getAvatar());
                }
            }else {
                headBinding.userName.setText(Config.PHONE);
            }
            Log.e(TAG, "onResumeGEt");
            getUnread();
            headBinding.userInfo.setVisibility(View.VISIBLE);
        }else {
            headBinding.userName.setText("立即登录 / 注册");
            headBinding.userName.setTextSize(16);
            DataBingUtils.imageLoaderCircle(headBinding.headerImageView,"");
            headBinding.logo.setVisibility(View.GONE);
            contentBinding.circle.setVisibility(View.GONE);
            headBinding.userInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        control.onDestroy();
    }


    public void onScanQR(){
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }else {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent,0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            Log.e(TAG,result);
            if (result.contains(NetConfig.activityURL+"h5/course/")){
                courseId=result.replace(NetConfig.activityURL+"h5/course/","");
                getData();
            }else if (result.contains(NetConfig.activityURL+"course/")){
                courseId=result.replace(NetConfig.activityURL+"course/","");
                getData();
            }else {
                Toast.makeText(getActivity(),"二维码错误,请重试",Toast.LENGTH_SHORT).show();
            }
        }
    }
    String courseId="";
    private void getData(){
        OkHttpUtils.get().url(NetConfig.CourseDetail)
                .addParams("access_token", Config.TOKEN)
                .addParams("courseId", courseId)
                .addParams("deviceId", Config.SERIALNUMBER)
                .addParams("deviceType","Android")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(),"二维码错误,请重试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CourseDetailBean courseDetailBean=new Gson().fromJson(response,CourseDetailBean.class);
                        if (courseDetailBean.getCourse().isPrivate()){
                            if (Config.TOKEN==null){
                                Intent intent=new Intent();
                                intent.setClass(getActivity(),QRResultActivity.class);
                                intent.putExtra("action","login");
                                intent.putExtra("courseName",courseDetailBean.getCourse().getName());
                                intent.putExtra("courseId",courseId+"");
                                intent.putExtra("title",courseDetailBean.getOrg().getName());
                                intent.putExtra("orgId",courseDetailBean.getOrg().getId()+"");
                                startActivity(intent);
                            }else {
                                if (!(courseDetailBean.isHasRight())){
                                    Intent intent=new Intent();
                                    intent.setClass(getActivity(),QRResultActivity.class);
                                    intent.putExtra("action","identification");
                                    intent.putExtra("courseName",courseDetailBean.getCourse().getName());
                                    intent.putExtra("courseId",courseId+"");
                                    intent.putExtra("applyStatus",courseDetailBean.getApplyState());
                                    intent.putExtra("title",courseDetailBean.getOrg().getName());
                                    intent.putExtra("orgId",courseDetailBean.getOrg().getId()+"");
                                    startActivity(intent);
                                }else {
                                    Intent intent=new Intent();
                                    intent.setClass(getActivity(),MoocCourseDetailActivity.class);
                                    intent.putExtra("courseId",courseId+"");
                                    intent.putExtra("orgId","0");
                                    startActivity(intent);
                                }
                            }
                        }else {
                            Intent intent=new Intent();
                            intent.setClass(getActivity(),MoocCourseDetailActivity.class);
                            intent.putExtra("courseId",courseId+"");
                            intent.putExtra("orgId","0");
                            startActivity(intent);
                        }
                    }
                });
    }
}
