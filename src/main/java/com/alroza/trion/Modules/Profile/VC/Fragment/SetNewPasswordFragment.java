/*
 * Takes a new password and its confirmation, for both account activation and a forgotten-password
 * reset; the boolean "tag" argument picks the mode. initView sets the button text and the later
 * success message for that mode. It also reads a pending course context (name, id, title, org)
 * from SPUtils and removes those keys, so the context is used once. finishSetPassword checks the
 * two fields, then sends the password with ForgetPasswordActivity.newToken. On success the
 * callback stores the returned token and phone, fetches the nickname in the background, and shows
 * a dialog whose confirmation opens either the main screen or QRResultActivity, depending on
 * whether a course name was pending.
 */
package com.alroza.trion.Modules.Profile.VC.Fragment;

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
import com.alroza.trion.SetNewPasswordBinding;
import com.alroza.trion.Shell.HomePage.Event.MeEvent;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.Utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

public class SetNewPasswordFragment extends BaseFragment {
    private static final String TAG = "SetRegisterPasswordFrag";
    private LoginEditBean bean;
    private SetNewPasswordBinding binding;
    private ACache aCache;

    /**
     * True for activation, false for a password reset; set from the "tag" argument in initView.
     */
    boolean activationMode = false;
    /**
     * The message shown in the success dialog, chosen in initView by mode.
     */
    String content = "";
    /**
     * The course fields are filled once in initView, with "" passed as the fallback when nothing
     * is stored; an empty courseName later sends the user to the main screen.
     */
    String courseName;
    String courseId;
    String title;
    String orgId;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        aCache = ACache.get(getContext());
        // getArguments() must return a bundle here; Bundle.getBoolean gives false if "tag" is
        // absent, which selects the reset mode.
        activationMode = getArguments().getBoolean("tag");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_newpassword, container, false);
        bean = new LoginEditBean();
        binding.setBean(bean);
        binding.setControl(this);
        if (activationMode) {
            binding.nextButton.setText("完成激活");
            content = "账户激活成功 \n 即将以此账号身份登录。";
        } else {
            binding.nextButton.setText("更改新密码");
            content = "您的密码已更新 \n 即将以此账号身份登录";
        }

        courseName = (String) SPUtils.get("courseName","");
        courseId = (String) SPUtils.get("courseId","");
        title = (String) SPUtils.get("title","");
        orgId = (String) SPUtils.get("orgId","");

        // The keys are read and then removed, so after this the course context lives only in these
        // fields.
        SPUtils.remove("courseName");
        SPUtils.remove("courseId");
        SPUtils.remove("title");
        SPUtils.remove("orgId");

        Log.e(TAG,courseName+";"+courseId+";"+title+";"+orgId);

        return binding.getRoot();
    }

    /**
     * Called from the layout through setControl. Checks run in order and only the first failure
     * shows a toast. An empty string is not null, so it goes on to Config.rexPassword.
     */
    public void finishSetPassword(View view) {
        String password1 = bean.getEmailOrMobilephone();
        String password2 = bean.getPassword();

        if (password1 == null) {
            Toast.makeText(getContext(), "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (!Config.rexPassword(password1)) {
            Toast.makeText(getContext(), "6-16位密码，区分大小写，不能使用空格", Toast.LENGTH_SHORT).show();
        } else if (password2 == null) {
            Toast.makeText(getContext(), "请确认密码", Toast.LENGTH_SHORT).show();
        } else if (!password1.equals(password2)) {
            Toast.makeText(getContext(), "两次密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            // At this point bean.getPassword() equals password1, so sending the confirmation field
            // sends the new password.
            NetManage.getInstance(getContext()).forgetSaveNewPassowrdAndLogin(new SetNewPasswordCallBack(), ForgetPasswordActivity.newToken, bean.getPassword());
        }
    }

    private class SetNewPasswordCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // When getSuccess() is false, the server's errormsg is shown as a toast and nothing is
            // stored.
            if (result.getSuccess()) {
                MobclickAgent.onProfileSignIn(Config.PHONE);
                // The token is kept both in memory (Config.TOKEN) and in ACache under "token",
                // next to the phone.
                Config.TOKEN = result.getAccess_token();
                aCache.put("token", Config.TOKEN);
                aCache.put("phone", Config.PHONE);
                // This request is not awaited: the dialog below shows at once, and Config.USERNAME
                // is set only if a successful reply arrives. Errors leave it unchanged.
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
                PublicOneDialog dialog = new PublicOneDialog(getContext(), content, "知道了",
                        new PublicOneDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                // With no pending course, the main screen opens on the profile tab
                                // ("toMe"). A MeEvent is posted, and this activity and those
                                // tracked by ActivityUtils are cleared.
                                if (TextUtils.isEmpty(courseName)) {
                                    Config.isRegister = "0";
                                    Intent intent = new Intent();
                                    intent.putExtra("toMe", true);
                                    intent.setClass(getActivity(), MainActivity.class);
                                    startActivity(intent);
                                    YKBus.getInstance().post(new MeEvent());
                                    getActivity().finish();
                                    ActivityUtils.removeAll();
                                } else {
                                    Log.e(TAG,"main");
                                    // With a pending course, QRResultActivity opens with action
                                    // "identification", applyStatus -1 and the course fields read
                                    // in initView.
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(),QRResultActivity.class);
                                    intent.putExtra("action","identification");
                                    intent.putExtra("courseName",courseName);
                                    intent.putExtra("courseId",courseId);
                                    intent.putExtra("applyStatus",-1);
                                    intent.putExtra("title",title);
                                    intent.putExtra("orgId",orgId);
                                    startActivity(intent);
                                    getActivity().finish();
                                    ActivityUtils.removeAll();
                                }
                            }
                        });
                dialog.show();
            } else {
                // On failure the user stays on this screen and can submit again.
                Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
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
