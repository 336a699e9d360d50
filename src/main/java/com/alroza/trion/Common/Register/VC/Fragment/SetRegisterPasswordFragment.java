/*
 * Lets the user set a new password, either to activate an account or to reset one, depending on
 * the boolean "tag" argument. initView copies four pending course values out of SPUtils, deletes
 * them, and picks the button text and success message for the mode. finishSetPassword checks both
 * entries and sends the new password with ForgetPasswordActivity.newToken. On success,
 * SetNewPasswordCallBack stores the returned token and phone, asks for the profile to fill
 * Config.USERNAME, and shows a dialog. Confirming the dialog opens either MainActivity or
 * QRResultActivity, depending on whether a course name was pending.
 */
package com.alroza.trion.Common.Register.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Common.ForgetPwd.VC.Activity.ForgetPasswordActivity;
import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Activity.QRResultActivity;
import com.alroza.trion.R;
import com.alroza.trion.SetRegisterPasswordBinding;
import com.alroza.trion.Shell.HomePage.Event.MeEvent;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Description : 修改或者重置密码
 */
public class SetRegisterPasswordFragment extends BaseFragment {
    private SetRegisterPasswordBinding binding;
    private static final String TAG = "SetRegisterPasswordFrag";

    /**
     * Bound to the layout; finishSetPassword reads both password entries from it.
     */
    private LoginEditBean bean;
    /**
     * Chooses between activation mode (true) and reset mode (false) for the button text and the
     * dialog message.
     */
    boolean isActivation = false;
    /**
     * Success-dialog text, fixed once in initView so the callback can reuse it.
     */
    String content = "";
    private ACache aCache;
    /**
     * A non-empty courseName sends the success flow to QRResultActivity, which receives all four
     * of these values.
     */
    String courseName;
    String courseId;
    String title;
    String orgId;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        aCache = ACache.get(getContext());
        // The fragment must be given an arguments bundle; a missing "tag" key reads as false,
        // which selects reset mode.
        isActivation = getArguments().getBoolean("tag");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_registerpassword, container, false);
        bean = new LoginEditBean();
        binding.setBean(bean);
        binding.setControl(this);

        // Absent keys come back as "", so with no pending course TextUtils.isEmpty(courseName) is
        // true later.
        courseName = (String) SPUtils.get("courseName", "");
        courseId = (String) SPUtils.get("courseId", "");
        title = (String) SPUtils.get("title", "");
        orgId = (String) SPUtils.get("orgId", "");

        Log.e(TAG, courseName + ";" + courseId + ";" + title + ";" + orgId);
        // The keys are removed right after reading, so they are used only once; opening this
        // screen again without fresh values takes the MainActivity path.
        SPUtils.remove("courseName");
        SPUtils.remove("courseId");
        SPUtils.remove("title");
        SPUtils.remove("orgId");
        if (isActivation) {
            binding.nextButton.setText("完成激活");
            content = "账户激活成功 \n 即将以此账号身份登录。";
        } else {
            binding.nextButton.setText("更改新密码");
            content = "您的密码已更新 \n 即将以此账号身份登录";
        }
        return binding.getRoot();
    }

    /**
     * 完成更改
     */
    public void finishSetPassword(View view) {
        // The new password comes from the bean's email-or-mobile field and the confirmation from
        // its password field.
        String password1 = bean.getEmailOrMobilephone();
        String password2 = bean.getPassword();
        // The checks run in order and only the first failing one shows a message. The null test
        // runs before Config.rexPassword, so that method never gets null. An empty but non-null
        // entry is not caught here and goes on to rexPassword.
        if (password1 == null) {
            Toast.makeText(getContext(), "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPassword(password1)) {
            Toast.makeText(getContext(), "6-16位密码，区分大小写，不能使用空格", Toast.LENGTH_SHORT).show();
        } else if (password2 == null) {
            Toast.makeText(getContext(), "请确认密码", Toast.LENGTH_SHORT).show();
        } else if (!password1.equals(password2)) {
            Toast.makeText(getContext(), "两次密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            // bean.getPassword() is password2, which equals password1 at this point.
            NetManage.getInstance(getContext()).forgetSaveNewPassowrdAndLogin(new SetNewPasswordCallBack(),
                    ForgetPasswordActivity.newToken, bean.getPassword());
        }
    }

    private class SetNewPasswordCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // On a failed result, only the server's error message is shown and nothing is stored.
            if (result.getSuccess()) {
                MobclickAgent.onProfileSignIn(Config.PHONE);
                // The token is kept in Config for in-memory use and in ACache under "token" and
                // "phone" so it persists.
                Config.TOKEN = result.getAccess_token();
                aCache.put("token", Config.TOKEN);
                aCache.put("phone", Config.PHONE);
                // The profile request only sets Config.USERNAME; its errors are ignored, and the
                // dialog below is built right after the call is made.
                NetManage.getInstance(getContext()).getMeData(new BaseCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if (result.isSuccess()) {
                            Config.USERNAME = result.getUser().getNickName();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                    }

                    @Override
                    public void onFinished() {

                    }
                }, Config.TOKEN);
                PublicOneDialog dialog = new PublicOneDialog(getContext(), content, "知道了", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        // With no pending course, the user lands on MainActivity with "toMe" set
                        // and isRegister reset to "0". Otherwise QRResultActivity opens with
                        // action "identification" and applyStatus -1.
                        if (TextUtils.isEmpty(courseName)) {
                            Config.isRegister = "0";
                            Intent intent = new Intent();
                            intent.putExtra("toMe", true);
                            intent.setClass(getActivity(), MainActivity.class);
                            startActivity(intent);
                            YKBus.getInstance().post(new MeEvent());
                            // Both branches finish the host and then call ActivityUtils.removeAll,
                            // so none of the registration screens stay behind the new one.
                            getActivity().finish();
                            ActivityUtils.removeAll();
                        } else {
                            Log.e(TAG, "main");
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), QRResultActivity.class);
                            intent.putExtra("action", "identification");
                            intent.putExtra("courseName", courseName);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("applyStatus", -1);
                            intent.putExtra("title", title);
                            intent.putExtra("orgId", orgId);
                            startActivity(intent);
                            getActivity().finish();
                            ActivityUtils.removeAll();
                        }
                    }
                });
                dialog.show();
            } else {
                Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // The fragment may already be detached when the error arrives, and then getContext()
            // is null, so the toast is skipped.
            if (getContext() != null) {
                Toast.makeText(getContext(), "网络异常，密码设置失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFinished() {

        }
    }
}
