package com.alroza.trion.Modules.Profile.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.MeBinding02;
import com.alroza.trion.MeContentBinding;
import com.alroza.trion.MeHeadBinding;
import com.alroza.trion.Modules.Exam.PersonExamActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.MyLiveClassActivity;
import com.alroza.trion.Modules.Myqa.VC.MyqaHomePageActivity;
import com.alroza.trion.Modules.Order.VC.Activity.MyOrderActivity;
import com.alroza.trion.Modules.Order.VC.Activity.OrderActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MyOrgActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.HelpAndFeedActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.InviteActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.MyIdentificationActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.MyMessageListActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.SettingActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.UserInfoActivity;
import com.alroza.trion.Modules.Profile.VC.Adadpter.MeItemAdapter;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MeControl extends BaseControl {
    private static final String TAG = "MeControl";
    public static String domid;
    public UserInfoBean bean;
    private MeBinding02 binding;
    public  MeItemAdapter meItemAdapter;
    private LayoutInflater inflater;
    public View headView;
    MeContentBinding contentBinding;
    MeHeadBinding headerBinding;

    public  static String goldCount;

    public MeControl(Context context, MeBinding02 binding,MeHeadBinding headerBinding,MeContentBinding contentBinding) {
        this.binding = binding;
        mContext = context;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
    }

    @Subscribe
    public void loginSucessful(String token){
        headerBinding.userName.setText(Config.USERNAME);
        headerBinding.userInfo.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStart() {
        super.onStart();
        YKBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getUserInfo(String token){
        NetManage.getInstance(mContext).getMeData(new MeCallBack(), token);
    }
    private class MeCallBack implements BaseCallback<UserInfoBean>{

        @Override
        public void onSuccess(UserInfoBean result) {
            if (result.isSuccess()) {
                Config.maqee = "聚匠云用户学员" + result.getUser().getUid() + "正在观看视频";
                Config.userInfoBean = result;

                String userName;
                headerBinding.userInfo.setVisibility(View.VISIBLE);
                headerBinding.userHome.setVisibility(View.VISIBLE);
                bean = result;
                ACache aCache = ACache.get(mContext);
                aCache.put("maqee", Config.maqee);
                Config.PHONE= bean.getUser().getMobilephone();
                Config.USERNAME = bean.getUser().getNickName();
                Config.Credit=bean.getUser().getCredit();
                if ("".equals(Config.USERNAME)) {
                    userName = Config.PHONE;
                    headerBinding.userName.setText(userName);
                } else {
                    headerBinding.userName.setText(result.getUser().getNickName());
                }
                //未登录和已登录名称大小不一样。
                if (TextUtils.isEmpty(Config.TOKEN)) {
                    headerBinding.userName.setTextSize(16);
                } else {
                    headerBinding.userName.setTextSize(22);
                }
                DataBingUtils.imageLoaderCircle(headerBinding.headerImageView, result.getUser().getAvatar());

                if ("master".equals(bean.getUser().getUserType())) {
                    headerBinding.logo.setVisibility(View.VISIBLE);
                    headerBinding.userHome.setVisibility(View.VISIBLE);
                    if (1 == bean.getMaster().getRecommand()) {
                        headerBinding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
                    } else {
                        headerBinding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
                    }
                } else {
                    headerBinding.logo.setVisibility(View.GONE);
                    headerBinding.userHome.setVisibility(View.GONE);
                }
                getUnreadCount();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
    @Subscribe
    public void logout(LogoutEvent event){
        //清空聚匠云数据
        Config.maqee = "您正在使用聚匠云APP观看";

        headerBinding.userName.setText("立即登录 / 注册");
        headerBinding.userName.setTextSize(16);
        headerBinding.userInfo.setVisibility(View.GONE);
        headerBinding.logo.setVisibility(View.GONE);
        headerBinding.userHome.setVisibility(View.GONE);
        Config.TOKEN = null;
        Config.USERNAME = null;
        ACache aCache = ACache.get(mContext);
        aCache.put("token", "");
        aCache.put("maqee", "");
        DataBingUtils.imageLoaderCircle(headerBinding.headerImageView,"");
        Intent intent = new Intent();
        intent.putExtra("isFrom",true);
        gotoNextActivity(intent, mContext, DefaultActivity.class);
    }



    public void doLogin(View view) {
        Log.d("tag", "doLogin: "+Config.TOKEN);

        Intent intent = new Intent();
        if (Config.TOKEN == null){
            intent.putExtra("isFrom",true);
            intent.setClass(mContext, DefaultActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (bean == null){
            return;
        }
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        intent.putExtra("data", data);
        gotoNextActivity(intent, mContext, UserInfoActivity.class);
    }

    @Subscribe
    public void updataBean(UserInfoBean bean){
        this.bean = bean;
        Config.PHONE= bean.getUser().getMobilephone();
        Config.USERNAME = bean.getUser().getNickName();
        ACache cache = ACache.get(mContext);
        cache.put("phone", Config.PHONE);
    }

    private void getUnreadCount() {
        OkHttpUtils
                .post()
                .url(NetConfig.UNREADCOUNT)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UserInfoBean result = new Gson().fromJson(response, UserInfoBean.class);
                        if (result.isSuccess()) {
                            if (!"0".equals(result.getMsgUnreadCount())) {
                                //如果未读消息数量大于99
                                if (Integer.valueOf(result.getMsgUnreadCount()) > 99){
                                    contentBinding.circle.setText("99+");
                                }else {
                                    contentBinding.circle.setText(result.getMsgUnreadCount());
                                }

                                contentBinding.circle.setVisibility(View.VISIBLE);
                            } else {
                                contentBinding.circle.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public void goUserInfo(View view) {
        Log.d("tag", "doLogin: "+Config.TOKEN);

        Intent intent = new Intent();
        if (Config.TOKEN == null){
            intent.putExtra("isFrom",true);
            intent.setClass(mContext, DefaultActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (bean == null){
            return;
        }

        Log.e(TAG, "跳到大工匠主页");
        intent.putExtra("id",""+bean.getMaster().getId());
        intent.putExtra("resourceId", "" + bean.getUser().getId());
        intent.setClass(mContext, MasterHomePageActivity.class);
        mContext.startActivity(intent);

    }




    public View.OnClickListener itemClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == contentBinding.otherLayout)        /*跳到设置界面*/{
                gotoNextActivity(new Intent(), mContext, SettingActivity.class);
            }else if (v == contentBinding.orderLayout)         //跳到我的订单
            {
                if (Config.TOKEN == null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom",true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else
                {
                    gotoNextActivity(new Intent(), mContext, OrderActivity.class);
                }

            }else if (v==contentBinding.yyLayout)
            {
                if (Config.TOKEN == null) {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom", true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else
                {
                    gotoNextActivity(new Intent(), mContext, MyOrderActivity.class);
                }

            }
            else if (v==contentBinding.inviteFriendsLayout)
            {
                if (Config.TOKEN == null) {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom", true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else
                {
                    gotoNextActivity(new Intent(), mContext, InviteActivity.class);
                }

            }

            else if (v==contentBinding.orgApproveLayout)
            {
                if (Config.TOKEN == null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom",true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else
                {
                    gotoNextActivity(new Intent(), mContext, MyOrgActivity.class);
                }

            }
            else if(v==contentBinding.opinionLayout)//帮助与反馈
            {
                gotoNextActivity(new Intent(), mContext, HelpAndFeedActivity.class);
            }else if(v==contentBinding.myQuestionLayout)//我的问答
            {
                if (Config.TOKEN == null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom",true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else {
                    gotoNextActivity(new Intent(), mContext, MyqaHomePageActivity.class);
                }
            }else if(v==contentBinding.myMessageLayout)//我的消息
            {
                if (Config.TOKEN == null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom",true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else {
                    gotoNextActivity(new Intent(), mContext, MyMessageListActivity.class);
                }
            }else if(v==contentBinding.personalExamLayout)//个人考试
            {
                if (Config.TOKEN == null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom",true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else {
                    gotoNextActivity(new Intent(), mContext, PersonExamActivity.class);
                }
            }else if(v==contentBinding.personalVideoLayout)//个人课程
            {
                if (Config.TOKEN == null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom",true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else {
                    gotoNextActivity(new Intent(), mContext, MyLiveClassActivity.class);
                }
            }else if(v==contentBinding.ticketLayout)//优惠券
            {
                if (Config.TOKEN == null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom",true);
                    gotoNextActivity(intent, mContext, DefaultActivity.class);
                }
                else {
                    gotoNextActivity(new Intent(), mContext, PersonalTicketActivity.class);
                }
            }else if (v == contentBinding.personalCertificate){
            if (Config.TOKEN == null)
            {
                Intent intent = new Intent();
                intent.putExtra("isFrom",true);
                gotoNextActivity(intent, mContext, DefaultActivity.class);
            }
            else {
                gotoNextActivity(new Intent(), mContext, MyIdentificationActivity.class);
            }
        }
            else {
                Utils.showWaringDev(mContext);
            }
        }
    };

}
