/*
 * Drives a phone-number screen through three flows over one data binding: requesting an SMS code
 * after a registration check, verifying the code or binding the phone, and registering with a
 * password. Click handlers read the phone, codes and password from the binding and validate them
 * with Config's regex checks. They then call NetManage or Server with callback objects that act on
 * the result. Config.PHONE is shared state: getVerifyCode and the code-check callback set it, and
 * doRegisterUser sends it. A java.util.Timer counts down the resend button on a background thread
 * and posts each tick to a Handler that updates the views.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Common.Register.Api.Server;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.QRResultActivity;
import com.alroza.trion.Modules.Profile.VC.Fragment.SetNewPasswordFragment;
import com.alroza.trion.R;
import com.alroza.trion.RegisterPhoneThreeBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterPhoneThreeControl extends BaseControl{

    private static final String TAG = "RegisterPhoneControl";
    /**
     * Seconds left in the resend countdown; starts at 60, lowered by the timer thread and restored
     * to 60 only by the handler when the countdown ends.
     */
    private int TIME = 60;
    /**
     * True while a countdown runs; getVerifyCode ignores taps while it is set, and MyTimerTask
     * clears it on the last tick.
     */
    private boolean isCount = false;
    /**
     * Current timer and its task; startReadTime replaces both, and the handler cancels both when
     * the countdown finishes.
     */
    private Timer timer = null;
    RegisterPhoneThreeBinding binding;
    private MyTimerTask task;

    private boolean isSetNewpassword = false;
    private SetNewPasswordFragment setNewPasswordFragment;

    private ACache aCache;// 缓存管理对象

    /**
     * Result of the last registration check in getVerifyCode; true means the number is already
     * registered.
     */
    boolean isExist = false;
    /**
     * When true, an already registered number is sent a code through sendVerifyCode2 instead of
     * getting an error toast.
     */
    boolean isFromThrid = false;

    /**
     * Copies the four course values out of SPUtils and then removes them, so a later controller
     * will not see them; missing keys fall back to empty strings. An empty courseName later sends
     * a new account to MainActivity instead of QRResultActivity.
     */
    public RegisterPhoneThreeControl(RegisterPhoneThreeBinding binding, Context mContext,String flag ,boolean isFromThrid){
        this.mContext = mContext;
        this.binding = binding;
        aCache = ACache.get(mContext);
        this.isFromThrid = isFromThrid;
        courseName = (String) SPUtils.get("courseName","");
        courseId = (String) SPUtils.get("courseId","");
        title = (String) SPUtils.get("title","");
        orgId = (String) SPUtils.get("orgId","");
        SPUtils.remove("courseName");
        SPUtils.remove("courseId");
        SPUtils.remove("title");
        SPUtils.remove("orgId");

        Log.e(TAG, courseName+";"+courseId+";"+title+";"+orgId);
    }

    /**
     * Only the password is checked here, non-empty first and then Config.rexPassword; the phone
     * comes from Config.PHONE, so it must already be set by getVerifyCode or the code-check
     * callback. The code is sent as typed and the inviter is always an empty string.
     */
    public void doRegisterUser(View view){
        String passwordOne = binding.passwordOneEdit.getText().toString();
        String inviter = "";//邀请人
        String verfyCode = binding.verifyCodeText.getText().toString();
        if("".equals(passwordOne)){
            Toast.makeText(mContext,"请输入密码",Toast.LENGTH_SHORT).show();
        }else if(!Config.rexPassword(passwordOne)){
            Toast.makeText(mContext,"6-16位密码，区分大小写，不能使用空格",Toast.LENGTH_SHORT).show();
        }else{
            NetManage.getInstance(mContext).registerUser(new RegisterCallBack(), inviter,Config.PHONE,passwordOne, verfyCode, Config.SERIALNUMBER,"Android");
        }
    }

    /**
     * 下一步按钮，校验手机号和验证码
     */
    public void onNextClick(View view){
        // Kept in the phone field so ForgetCheckVerifyCodeCallback can copy it to Config.PHONE
        // once the server accepts the code; the code itself is not checked locally before being
        // sent.
        phone = binding.editText.getText().toString();
        if("".equals(phone)){
            Toast.makeText(mContext,"请输入新手机号",Toast.LENGTH_SHORT).show();
        }else if(!Config.rexPhone(phone)){
            Toast.makeText(mContext,"请输入正确手机号",Toast.LENGTH_SHORT).show();
        }else{
            String code = binding.verifyCodeText.getText().toString();
            //提交手机号和验证码到服务器校验
            Server.getInstance(mContext).checkVerifyCode(phone, code, new ForgetCheckVerifyCodeCallback());
        }
    }

    String phone;
    String courseName;//课程名称
    String courseId;//课程id
    String title;//分校名称
    String orgId;//分校id
    /**
     * 获取验证码按钮，手机号格式正确时发送验证码
     */
    public void getVerifyCode(View view){
        phone = binding.editText.getText().toString();
        if("".equals(phone)){
            Toast.makeText(mContext,"请输入新手机号",Toast.LENGTH_SHORT).show();
        }else if(!Config.rexPhone(phone)){
            Toast.makeText(mContext,"请输入正确手机号",Toast.LENGTH_SHORT).show();
        }else{
            // While a countdown runs the tap does nothing and shows no toast, which blocks
            // repeated sends within the 60 seconds.
            if(!isCount){
                // Set before the server answers, so doRegisterUser sees this number even if the
                // registration check later fails.
                Config.PHONE = phone;
            //查询此手机号是否被注册
                NetManage.getInstance(mContext).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // A check the server reports as unsuccessful, like onError, leaves the
                        // screen unchanged.
                        if(data.getSuccess()){
                            isExist = data.isExist();
                            if(!isExist){
                                //未被使用则 获取图片验证码
                                binding.picCodeLayout.setVisibility(View.VISIBLE);
                                if(binding.picCode.getText().toString().isEmpty()){
                                    Toast.makeText(mContext,"请输入图片验证码",Toast.LENGTH_SHORT).show();
                                }else{
                                    NetManage.getInstance(mContext).sendVerifyCode(new GetVerifyCodeCallBack(), phone, binding.picCode.getText().toString(), Config.SERIALNUMBER);
                                }
                            }else{
                                //已被使用
                                if(isFromThrid){
                                    //第三方登陆。发送验证码给新手机
                                    NetManage.getInstance(mContext).sendVerifyCode2(new GetVerifyCodeCallBack(), phone);
                                }else{
                                    Toast.makeText(mContext,"该手机号码已注册",Toast.LENGTH_SHORT).show();
                                }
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
        }
    }

    /**
     * Cancels any earlier timer before creating a new one so two tasks never lower TIME together.
     * The first tick fires after one second and then every second; TIME is not reset here but by
     * the handler at the end of the previous countdown.
     */
    private void startReadTime(){
        isCount = true;
        if(timer != null){
            timer.cancel();
        }
        timer = new Timer();
        task = new MyTimerTask();
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Used by both send paths; the countdown starts only once the server confirms the send.
     * Concatenating with an empty string turns a null message or exception into printable text for
     * the toast.
     */
    class GetVerifyCodeCallBack implements BaseCallback<LoginBean> {
        @Override
        public void onSuccess(LoginBean data) {
            if(data.getSuccess()){
                startReadTime();
            }else{
                Toast.makeText(mContext,""+data.getErrormsg(),Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext,""+ex,Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFinished() {
        }
    }

    //定时器
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread, so it only changes counters and posts messages while the
            // handler touches the views. Trace from 60: ticks one to fifty-nine lower TIME to 59,
            // 58 and so on down to 1, each posting what 1; the sixtieth tick sees 1, clears
            // isCount and posts what 2.
            if(TIME == 1){
                isCount = false;
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }else if(isCount){
                TIME = TIME - 1;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the controller, which
     * lets timer ticks reach the views. what 1 shows the remaining seconds in grey on the outlined
     * background; what 2 ends the countdown.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1 ){
                binding.getVerifyCode.setText(TIME+"秒后可以重新发送");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.text3));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_stroke_ta_white);
            }else if(msg.what == 2){
                // Both are cancelled so no further ticks arrive, and TIME goes back to 60 so the
                // next startReadTime counts a full minute before the button shows its blue idle
                // look again.
                task.cancel();
                timer.cancel();
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_button_blue);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 验证码校验通过后跳转到注册页面
     */
    class ForgetCheckVerifyCodeCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean data) {
            // On success the checked number goes to Config.PHONE, and RegisterActivity receives
            // the typed code plus null type, userId, nickName and avatar extras. This screen then
            // closes, which requires mContext to be an Activity. A rejection shows the server
            // message and network errors are silent.
            if(data.getSuccess()){
                Config.PHONE = phone;
                Intent intent = new Intent();
                intent.putExtra("verifyCode",binding.verifyCodeText.getText().toString());
                intent.putExtra("type",(String)null);
                intent.putExtra("userId",(String)null);
                intent.putExtra("nickName",(String)null);
                intent.putExtra("avatar",(String)null);
                gotoNextActivity(intent, mContext,RegisterActivity.class);
                ((Activity)mContext).finish();
            }else{
                Toast.makeText(mContext,data.getErrormsg(),Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onError(Throwable ex) {
        }
        @Override
        public void onFinished() {
        }
    }

    /**
     * 发送验证码成功
     */
    private class SendVerifyCode implements BaseCallback<BaseBean>{

        @Override
        public void onSuccess(BaseBean data){
            // On success opens BindPhoneActivity with the number in the phone extra and closes
            // this screen; otherwise shows the server message.
            if(data.getSuccess()){
                Intent intent = new Intent();
                intent.putExtra("phone",phone);
                gotoNextActivity(intent,mContext, BindPhoneActivity.class);
                ((Activity)mContext).finish();
            }else{
                Toast.makeText(mContext,""+data.getErrormsg(),Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Binds the typed number to the current account. Checks run in order: empty number, number
     * format, empty code; only the first failure is reported.
     */
    public void doSubmit(View view){
        phone = binding.editText.getText().toString();
        if("".equals(phone)){//手机号填写检查
            Toast.makeText(mContext,"请输入新手机号",Toast.LENGTH_SHORT).show();
        }else if(Config.rexPhone(phone) !=true){//手机号填写正确性检查
            Toast.makeText(mContext,"请输入正确手机号",Toast.LENGTH_SHORT).show();
        }else{
            String verifyCode = binding.verifyCodeText.getText().toString();//验证码
            if("".equals(verifyCode)){//验证码是否填写
                Toast.makeText(mContext,"请输入验证码",Toast.LENGTH_SHORT).show();
            }else{
                //bind phone
                NetManage.getInstance(mContext).bindPhone(phone, verifyCode, new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // On success the number is stored both in Config.PHONE and in ACache under
                        // phone before the screen closes; a rejected bind shows the server message
                        // and keeps the screen open.
                        if(data.getSuccess()){
                            Config.PHONE = phone;
                            Toast.makeText(mContext,"设置成功",Toast.LENGTH_SHORT).show();
                            ACache aCache = ACache.get(mContext);
                            aCache.put("phone", phone);
                            ((Activity)mContext).finish();
                        }else{
                            Toast.makeText(mContext,data.getErrormsg(),Toast.LENGTH_SHORT).show();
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
        }
    }

    //获取应用程序中所有Activity
    private static List<Activity> getActivitiesByApplication(Application application) {
        // Walks framework internals by reflection: Application.mLoadedApk, then its
        // mActivityThread, then that object's mActivities map, then each record's activity field.
        // Any exception, including a missing field, discards entries already collected and returns
        // null, which callers must check.
        List<Activity> list = new ArrayList<>();
        try {
            Class<Application> applicationClass = Application.class;
            Field mLoadedApkField = applicationClass.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);
            Class<?> mLoadedApkClass = mLoadedApk.getClass();
            Field mActivityThreadField = mLoadedApkClass.getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);
            Class<?> mActivityThreadClass = mActivityThread.getClass();
            Field mActivitiesField = mActivityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);
            // If mActivities is not a Map the result is an empty list, not null.
            if (mActivities instanceof Map) {
                Map arrayMap = (Map) mActivities;
                for (Object entry : arrayMap.entrySet()) {
                    Object value = ((Map.Entry) entry).getValue();
                    Class<?> activityClientRecordClass = value.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    list.add((Activity) activityField.get(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * On success saves the token and phone to Config and ACache, requests the profile, and shows a
     * confirmation dialog whose button decides the next screen.
     */
    private class RegisterCallBack implements BaseCallback<LoginBean> {
        @Override
        public void onSuccess(LoginBean data){
            if(data.getSuccess()){
                Config.TOKEN = data.getAccess_token();
                aCache.put("token",Config.TOKEN);
                aCache.put("phone",Config.PHONE);
                //获取姓名
                NetManage.getInstance(mContext).getMeData(new BaseCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        if(data.isSuccess()){
                            Config.USERNAME = data.getUser().getNickName();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                },Config.TOKEN);

                PublicOneDialog publicOneDialog = new PublicOneDialog(mContext,"恭喜，您的账号已创建 \n 即将以此账号身份登录。如需修改个人信息或注销账号，请前往\"我的\"处理。","我知道了",new PublicOneDialog.MakeSureInterface(){
                    @Override
                    public void makeSure() {
                            //跳转到哪个页面：如果 是课程的跳转到填写资料二维码页面，如果不是跳转到首页。并且该页面进行关闭。
                            if(TextUtils.isEmpty(courseName)){
                                // Empty courseName opens MainActivity; otherwise QRResultActivity
                                // opens with action identification, applyStatus -1 and the course
                                // values read in the constructor.
                                Log.e(TAG, "RegisterPhoneControl" );
                                Intent intent = new Intent();
                                intent.setClass(mContext, MainActivity.class);
                                mContext.startActivity(intent);
                                ((Activity)mContext).finish();
                                // After this screen finishes, ActivityUtils' list is cleared and
                                // then every activity found by reflection that is not a
                                // MainActivity is finished; a null list skips that loop.
                                // Config.isRegister is set to "0" once for each activity finished.
                                ActivityUtils.removeAll();
                                List<Activity> activityList = RegisterPhoneThreeControl.getActivitiesByApplication(((Activity)mContext).getApplication());
                                if(activityList != null){
                                    for(Activity activity : activityList){
                                        if(!(activity instanceof MainActivity)){
                                            Config.isRegister = "0";
                                            activity.finish();
                                        }
                                    }
                                }
                            }else{
                                Log.e(TAG, "main" );
                                Intent intent = new Intent();
                                intent.setClass(mContext, QRResultActivity.class);
                                intent.putExtra("action","identification");
                                intent.putExtra("courseName",courseName);
                                intent.putExtra("courseId",courseId);
                                intent.putExtra("applyStatus",-1);
                                intent.putExtra("title",title);
                                intent.putExtra("orgId",orgId);
                                mContext.startActivity(intent);
                                ((Activity)mContext).finish();
                                // Same cleanup as the MainActivity branch, run after
                                // QRResultActivity has been started.
                                ActivityUtils.removeAll();
                                List<Activity> activityList = RegisterPhoneThreeControl.getActivitiesByApplication(((Activity)mContext).getApplication());
                                if(activityList != null){
                                    for(Activity activity : activityList){
                                        if(!(activity instanceof MainActivity)){
                                            Config.isRegister = "0";
                                            activity.finish();
                                        }
                                    }
                                }
                            }

                    }
                });
                publicOneDialog.show();

            }else{
                // A rejected registration only shows the server message; no token or phone is
                // cached.
                Toast.makeText(mContext,data.getErrormsg(),Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}
