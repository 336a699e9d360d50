/*
 * Drives a phone-number screen bound to RegisterPhoneBinding. It checks the typed number and asks
 * the server whether it is already registered. It then sends an SMS code and runs a 60-second
 * resend countdown. After that it verifies the code and opens RegisterActivity, binds the number
 * to the account, or registers the user with a password. The countdown runs on a Timer thread that
 * posts messages to a Handler, and the two share the TIME and isCount fields. Config.PHONE carries
 * the checked number from getVerifyCode or onNextClick into doRegisterUser, so one of those must
 * succeed before registering.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Common.Register.Api.Server;
import com.alroza.trion.Common.Sms.SMSBroadcastReceiver;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.QRResultActivity;
import com.alroza.trion.Modules.Profile.VC.Fragment.SetNewPasswordFragment;
import com.alroza.trion.R;
import com.alroza.trion.RegisterPhoneBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds UI callbacks for the phone screen. mContext, inherited from BaseControl, is cast to
 * Activity in several callbacks, so it must be the hosting Activity.
 */
public class RegisterPhoneControl extends BaseControl {

    private static final String TAG="RegisterPhoneControl";
    RegisterPhoneBinding binding;
    /**
     * Refreshed from editText on every click handler, and read later by the network callbacks, so
     * a callback sees the number from the latest click.
     */
    String phone;
    private SetNewPasswordFragment setNewPasswordFragment;
    private MyTimerTask task;
    /**
     * Seconds left in the resend countdown. MyTimerTask decrements it on the timer thread, and the
     * handler's reset message puts it back to 60.
     */
    private int TIME = 60;
    /**
     * True while a countdown runs. getVerifyCode ignores taps while it is set, and MyTimerTask
     * clears it when the count reaches 1.
     */
    private boolean isCount = false;
    private Timer timer = null;
    private boolean isSetNewpassword = false;
    SMSBroadcastReceiver mSMSBroadcastReceiver;
    /**
     * Last answer from checkPhoneRegister. It decides which send-code request getVerifyCode makes.
     */
    boolean isExist=false;
    /**
     * Set by the constructor. When true, a number that is already registered may still receive a
     * code through sendVerifyCode2 instead of being refused.
     */
    boolean isFromThrid=false;
    /**
     * Course details read once in the constructor. A non-empty courseName sends the new user to
     * QRResultActivity instead of MainActivity after registering.
     */
    String courseName,courseId,title,orgId;
    private ACache aCache;

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates this object, and the Timer thread's messages are handled there. what=1 shows the
     * remaining seconds with the grey disabled style. what=2 ends the countdown and restores the
     * blue button.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                binding.getVerifyCode.setText(TIME+"秒后可以重新发送");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.text3));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_stroke_ta_white);

            } else if (msg.what == 2) {

                // Both the task and its Timer are cancelled so no further ticks arrive.
                // startReadTime builds a fresh Timer for the next countdown.
                task.cancel();
                timer.cancel();
                // Resetting here lets the next countdown start again from 60 seconds.
                TIME = 60;
                binding.getVerifyCode.setText("获取验证码");
                binding.getVerifyCode.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.getVerifyCode.setBackgroundResource(R.drawable.drawable_button_blue);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The four SPUtils reads default to "" when the key is absent. Each key is removed right after
     * it is read, so the values reach only this instance, and a later instance sees empty strings.
     */
    public RegisterPhoneControl(RegisterPhoneBinding binding, Context context,String type,boolean isFromThrid) {
        this.mContext = context;
        this.binding = binding;
        aCache= ACache.get(context);
        this.isFromThrid=isFromThrid;
        courseName= (String) SPUtils.get("courseName","");
        courseId= (String) SPUtils.get("courseId","");
        title= (String) SPUtils.get("title","");
        orgId= (String) SPUtils.get("orgId","");

        SPUtils.remove("courseName");
        SPUtils.remove("courseId");
        SPUtils.remove("title");
        SPUtils.remove("orgId");
        Log.e(TAG,courseName+";"+courseId+";"+title+";"+orgId);

    }

    /**
     * 注册的实现方法
     */
    public void doRegisterUser(View v) {

        // No inviter is ever sent; the request always carries an empty string.
        String inviter = "";
        String pwdOne = binding.passwordOneEdit.getText().toString();
        String verifyCode = binding.verifyCodeText.getText().toString();
        // Only the password is checked locally, first for emptiness and then with
        // Config.rexPassword. The typed verification code is passed on unchecked and left to the
        // server.
        if ("".equals(pwdOne)) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {

                if (!Config.rexPassword(pwdOne)) {
                    Toast.makeText(mContext, "6-16位密码，区分大小写，不能使用空格", Toast.LENGTH_SHORT).show();
                } else {
                    // The number comes from Config.PHONE, set when a code was requested or
                    // verified, not from editText at the time of this click.
                    Log.e(TAG,"inviter:"+inviter+"phone:"+Config.PHONE);
                    NetManage.getInstance(mContext).registerUser(new RegisterCallBack(),
                            inviter,Config.PHONE, pwdOne,verifyCode, Config.SERIALNUMBER,"Android");

                }
        }
    }

    /**
     * Validates the number the same way getVerifyCode does, then asks Server to check the typed
     * code against it. ForgetCheckVerifyCodeCallback handles the answer. An empty code field is
     * not rejected here.
     */
    public void onNextClick(View v){
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {

            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();

        } else {
            if (!Config.rexPhone(phone)) {

                Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();

            } else{

                String code = binding.verifyCodeText.getText().toString();
                Server.getInstance(mContext).checkVerifyCode(phone,code,new ForgetCheckVerifyCodeCallback());

            }
        }


    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(View v) {
        // The picture code must be filled in first, because sendVerifyCode forwards it along with
        // the number.
        if (binding.picCode.getText().toString().isEmpty()){
            Toast.makeText(mContext, "请输入图片验证码", Toast.LENGTH_SHORT).show();
        }else {

            phone = binding.editText.getText().toString();
            if ("".equals(phone)) {

                Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();

            } else {
                if (!Config.rexPhone(phone)) {

                    Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();

                } else if (isCount) {

                } else {
                    // Stored before the server call, so doRegisterUser later uses this number even
                    // if the field is edited afterwards.
                    Config.PHONE = phone;
                    // An unknown number gets a code through sendVerifyCode, with the picture code
                    // and Config.SERIALNUMBER. A known number gets one through sendVerifyCode2
                    // only when isFromThrid is set; otherwise a toast says it is already
                    // registered. When getSuccess() is false, no branch runs and nothing is shown.
                    NetManage.getInstance(mContext).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean result) {
                            if (result.getSuccess()){
                                isExist=result.isExist();
                                if (!isExist){
                                    NetManage.getInstance(mContext).sendVerifyCode(new GetVerifyCodeCallBack(),
                                            phone,binding.picCode.getText().toString(),Config.SERIALNUMBER);

                                }else {
                                    if (isFromThrid){
                                        NetManage.getInstance(mContext).sendVerifyCode2(new GetVerifyCodeCallBack(),phone);
                                    }else {
                                        Toast.makeText(mContext, "该手机号码已注册", Toast.LENGTH_SHORT).show();
                                    }


                                }

                            }

                        }

                        @Override
                        public void onError(Throwable ex) {
                            // The toast shows the exception's string form, prefixed with an empty
                            // string so a null message still prints.
                            Toast.makeText(mContext, "" + ex, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFinished() {

                        }
                    });




                }
            }
        }


    }

    /**
     * 获取验证码回调
     */
    class GetVerifyCodeCallBack implements BaseCallback<LoginBean> {

        /**
         * Receives the reply to either send-code request. The countdown starts only when the
         * server reports success, so a failed send leaves the button usable and shows the server's
         * error text.
         */
        @Override
        public void onSuccess(LoginBean result) {
            if (result.getSuccess()) {

                startReadTime();

            } else {

                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "" + ex, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * 开始倒计时
     */
    private void startReadTime() {
        //开始倒计时
        isCount = true;
        // A new Timer is needed each time because a cancelled java.util.Timer cannot schedule more
        // tasks.
        timer = new Timer();
        task = new MyTimerTask();
        // The first tick comes one second after the start, then one every second.
        timer.schedule(task, 1000, 1000);
    }

    /**
     * 倒计时实现
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Trace from TIME = 60. Each tick lowers TIME and posts what=1, so the label shows 59
            // down to 1. On the sixtieth tick TIME is 1, so isCount is cleared and what=2 resets
            // the button, about 60 seconds after the code was sent.
            if (TIME == 1){

                isCount = false;
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);

            }else {
                // A tick that arrives after isCount was cleared neither changes TIME nor posts a
                // message.
                if (isCount){

                    TIME--;

                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);

                }

            }
        }
    }



    /**
     * Binds the typed number to the current account. The number and the code are both required
     * locally before NetManage.bindPhone is called.
     */
    public void doSubmit(View v){
        phone = binding.editText.getText().toString();
        if ("".equals(phone)) {

            Toast.makeText(mContext, "请输入新手机号", Toast.LENGTH_SHORT).show();

        } else {
            if (!Config.rexPhone(phone)) {

                Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();

            } else {

                String code = binding.verifyCodeText.getText().toString();

                if ("".equals(code)) {

                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {

                    NetManage netManage= NetManage.getInstance(mContext);
                    netManage.bindPhone(phone,code,new BaseCallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean result) {

                            if (result.getSuccess()){
                                // On success the number is kept in Config and in ACache under
                                // "phone", then the screen closes.
                                Config.PHONE=phone;
                                Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                                ACache aCache = ACache.get(mContext);
                                aCache.put("phone", phone);
                                ((Activity) mContext).finish();
                            }else {
                                // A failed bind shows the server's error message and leaves the
                                // screen open.
                                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();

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
    }



    /**
     * Handles the answer to Server.checkVerifyCode sent from onNextClick. On success it opens
     * RegisterActivity with the typed code and closes this screen.
     */
    class ForgetCheckVerifyCodeCallback implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {

            if (result.getSuccess()) {
                Config.PHONE=phone;
                Intent intent=new Intent();
                intent.putExtra("verifyCode",binding.verifyCodeText.getText().toString());
                // The String cast selects the putExtra(String, String) overload; a bare null would
                // be ambiguous among the putExtra overloads. type, userId, nickName and avatar are
                // all sent as null.
                intent.putExtra("type",(String)null);
                intent.putExtra("userId",(String)null);
                intent.putExtra("nickName",(String)null);
                intent.putExtra("avatar",(String)null);

                gotoNextActivity(intent,mContext, RegisterActivity.class);
                ((Activity)mContext).finish();
            } else {
                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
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
     * 重新获取验证码
     */
    private class SendVerifyCode implements BaseCallback<BaseBean> {
        /**
         * On success it opens BindPhoneActivity with the number held in the phone field, then
         * closes this screen; otherwise it shows the server's error text.
         */
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                gotoNextActivity(intent, mContext, BindPhoneActivity.class);
                ((Activity) mContext).finish();
            } else {
                Toast.makeText(mContext, "" + result.getErrormsg(), Toast.LENGTH_LONG).show();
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
     * Handles the reply to doRegisterUser. On success it saves the token and number, starts a
     * profile fetch, and shows a confirmation dialog whose button decides where the user goes
     * next.
     */
    private class RegisterCallBack implements BaseCallback<LoginBean> {
        @Override
        public void onSuccess(LoginBean result) {
            if (result.getSuccess()){

                // The token is kept in Config for this run and in ACache under "token", and the
                // number under "phone", for later reads.
                Config.TOKEN=result.getAccess_token();
                aCache.put("token",Config.TOKEN);
                aCache.put("phone", Config.PHONE);

                // Runs alongside the dialog rather than before it. Config.USERNAME and
                // Config.AVATAR are filled, and the token is posted on YKBus, only if this request
                // succeeds.
                NetManage.getInstance(mContext).getMeData(new BaseCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if(result.isSuccess()){
                            Config.USERNAME=result.getUser().getNickName();
                            Config.AVATAR=result.getUser().getAvatar();
                            YKBus.getInstance().post(Config.TOKEN);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                },Config.TOKEN);
                PublicOneDialog dialog=new PublicOneDialog(mContext,"恭喜，您的账号已创建 \n 即将以此账号身份登录。如需修改个人信息或注销账号，请前往\"我的\"处理。",
                        "我知道了", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {



                        // With no stored course, the user goes to MainActivity. Otherwise
                        // QRResultActivity opens with action "identification" and the course
                        // extras read in the constructor.
                        if (TextUtils.isEmpty(courseName)){
                            Log.e(TAG,"RegisterPhoneControl");
                            Intent
                                    intent=new Intent();
                            intent.setClass(mContext,MainActivity.class);

                            mContext.startActivity(intent);
                            ((Activity)mContext).finish();
                            // ActivityUtils.removeAll runs first. Then the reflection sweep
                            // finishes every running Activity that is not a MainActivity, setting
                            // Config.isRegister to "0" for each one it finishes. The sweep can
                            // reach activities that ActivityUtils may not track.
                            ActivityUtils.removeAll();

                            List<Activity> activities=RegisterPhoneControl.getActivitiesByApplication(((Activity)mContext).getApplication());
                            for (Activity activity:activities){
                                if (activity instanceof MainActivity){
                                    continue;
                                }else{
                                    Config.isRegister="0";
                                    activity.finish();
                                }
                            }
                        }else {

                                Log.e(TAG,"main");

                                Intent intent = new Intent();
                                intent.setClass(mContext,QRResultActivity.class);
                                intent.putExtra("action","identification");
                                intent.putExtra("courseName",courseName);
                                intent.putExtra("courseId",courseId);
                                intent.putExtra("applyStatus",-1);
                                intent.putExtra("title",title);
                                intent.putExtra("orgId",orgId);
                                mContext.startActivity(intent);
                                ((Activity)mContext).finish();
                                ActivityUtils.removeAll();
                            // Same sweep as the MainActivity branch, so only MainActivity
                            // instances stay open beside the new QRResultActivity.
                            List<Activity> activities=RegisterPhoneControl.getActivitiesByApplication(((Activity)mContext).getApplication());
                            for (Activity activity:activities){
                                if (activity instanceof MainActivity){
                                    continue;
                                }else{
                                    Config.isRegister="0";
                                    activity.finish();
                                }
                            }
                        }

                    }
                });
                dialog.show();
            }else{
                Toast.makeText(mContext,result.getErrormsg(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "" + ex, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Walks the framework's private fields by reflection: Application.mLoadedApk, then its
     * mActivityThread, then that thread's mActivities map, and reads the "activity" field of each
     * map value. It returns an empty list if any lookup or cast throws, and also if mActivities
     * is not a Map.
     */
    private static List<Activity> getActivitiesByApplication(Application application) {
        // A failure part-way is caught below, and the list is replaced so no partial result is
        // returned.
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
            // Each map value is a record object whose own class is searched for a declared
            // "activity" field. A value without that field throws and ends the walk.
            if (mActivities instanceof Map) {
                Map<Object, Object> arrayMap = (Map) mActivities;
                for (Map.Entry<Object, Object> entry : arrayMap.entrySet()) {
                    Object value = entry.getValue();
                    Class<?> activityClientRecordClass = value.getClass();

                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(value);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }
    /**
     * A non-static inner Activity that uses the outer control's mSMSBroadcastReceiver field.
     * setCode registers the receiver and requests READ_SMS, and onDestroy unregisters it.
     */
    public class SmsBroadcastActivity extends AppCompatActivity {

        private static final int REQUEST_PERMISSION_CODE = 0;

        protected void setCode(RegisterPhoneBinding binding) {

            IntentFilter filter = new IntentFilter();
            // Listens for the platform's incoming-SMS broadcast action.
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
            // 1000 is the highest priority an application filter may declare, so for ordered
            // broadcasts this receiver comes ahead of lower-priority ones.
            filter.setPriority(1000);
            mSMSBroadcastReceiver=new SMSBroadcastReceiver();
            registerReceiver(mSMSBroadcastReceiver, filter);

            // The receiver is registered before the permission check, so it stays registered
            // whether or not READ_SMS is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, REQUEST_PERMISSION_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_PERMISSION_CODE) {
                // An empty grantResults array means the request was interrupted before the user
                // answered, so only the log line runs.
                if (grantResults.length != 0) {
                    // Only the first entry is checked, since the request asks for READ_SMS alone.
                    // A denial tells the user to type the code by hand.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "您阻止了app读取您的短信，您可以自己手动输入验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("TAG", "获取权限");
                }
            }
        }

        /**
         * 抓取数字
         *
         * @param str
         * @return
         */
        public String getDynamicPwd(String str) {

            // The pattern matches a run of 4 to 6 digits with no digit directly before or after
            // it, and the loop keeps only the last match. For "code 482913, valid 5 minutes" it
            // returns "482913". The result is "" when there is no such run.
            String regEx = "(?<![0-9])([0-9]{4,6})(?![0-9])";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);

            String pwd = "";
            while (m.find()) {
                pwd = m.group();
                Log.i("TAG", "getDynamicPwd: find pwd=" + pwd);
            }

            return pwd;
        }

        @Override
        protected void onDestroy() {

            super.onDestroy();
            // setCode must have run on this instance first, because unregisterReceiver throws
            // IllegalArgumentException for a receiver that was never registered.
            unregisterReceiver(mSMSBroadcastReceiver);
            mSMSBroadcastReceiver = null;
        }
    }

}
