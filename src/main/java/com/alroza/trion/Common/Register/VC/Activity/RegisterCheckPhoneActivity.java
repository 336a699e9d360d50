/*
 * First registration step. The user enters a phone number, which Config.rexPhone validates.
 * checkPhoneRegister then asks the server whether the number is already registered before moving
 * to RegisterVerifyCodeActivity with the phone and any third-party fields from the intent. With
 * the "thrid" extra set, the flow continues whether or not the number exists and passes the exist
 * flag along. Otherwise only unregistered numbers continue, and a registered number gets a toast.
 * The activity also implements BaseCallback<LoginBean>, whose onSuccess sends the same forward
 * intent without the isFrom and exist extras.
 */
package com.alroza.trion.Common.Register.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;
import com.alroza.trion.RegisterCheckPhoneActivityBinding;

public class RegisterCheckPhoneActivity extends BaseActivity implements BaseCallback<LoginBean> {
    private String type;
    private String userId;
    RegisterCheckPhoneActivityBinding binding;

    String phone;

    String avatar;
    String nickName;
    private static final String TAG = "RegisterCheckPhone";
    /**
     * Rendered through Html.fromHtml; the link's href is empty, and the agreement page opens
     * through the click listener on the whole text view.
     */
    private String alert = "注册即代表您已经阅读并同意<a href=''>《示例云服务协议》</a>";


    /**
     * Set from the "thrid" extra, defaulting to false; it picks the title and which branch
     * netSetpClick takes.
     */
    boolean isFromThrid = false;
    /**
     * Forwarded unchanged to the next screen, but only on the third-party branch.
     */
    boolean isFrom;

    @Override
    public void initView() {
        Log.e(TAG, "RegisterCheckPhone");
        type = getIntent().getStringExtra("type");
        isFromThrid = getIntent().getBooleanExtra("thrid", false);
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        isFrom = getIntent().getBooleanExtra("isFrom", false);


        binding = DataBindingUtil.setContentView(RegisterCheckPhoneActivity.this, R.layout.activity_register_check_phone);
        // Third-party arrivals see a prompt to enter a phone number; all others see the
        // phone-registration title.
        if (isFromThrid) {
            binding.setTitle(new TitleBean("请输入手机号"));
        } else {
            binding.setTitle(new TitleBean("手机注册"));
        }

        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }

        });
        binding.alertText.setText(Html.fromHtml(alert));
        binding.alertText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RegisterCheckPhoneActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.service-host.example/mobile-policy");
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the phone field into phone at click time; the callbacks below read that field when
     * they build their intents. An invalid number stops here with a toast and sends no request.
     */
    public void netSetpClick(View v) {
        phone = binding.editText.getText().toString();
        if (!Config.rexPhone(phone)) {
            Toast.makeText(this, "手机号码不合法", Toast.LENGTH_SHORT).show();
        } else if (isFromThrid) {
            NetManage.getInstance(this).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // On the third-party path, a reply whose getSuccess is false does nothing. A
                    // successful reply continues whether or not the number exists.
                    if (result.getSuccess()) {
                        if (result.isExist()) {
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", type);
                            intent.putExtra("userId", userId);
                            intent.putExtra("nickName", nickName);
                            intent.putExtra("avatar", avatar);
                            intent.putExtra("isFrom", isFrom);
                            // The two branches build identical intents; this flag is the only way
                            // the next screen learns which case applied.
                            intent.putExtra("exist",result.isExist());
                            intent.setClass(RegisterCheckPhoneActivity.this, RegisterVerifyCodeActivity.class);
                            startActivity(intent);
                            finish();

                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", type);
                            intent.putExtra("userId", userId);
                            intent.putExtra("nickName", nickName);
                            intent.putExtra("avatar", avatar);
                            intent.putExtra("isFrom", isFrom);
                            intent.putExtra("exist",result.isExist());
                            intent.setClass(RegisterCheckPhoneActivity.this, RegisterVerifyCodeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                // Request errors are silent, and the user stays on this screen.
                @Override
                public void onError(Throwable ex) {

                }

                @Override
                public void onFinished() {

                }
            });


        } else {
            NetManage.getInstance(this).checkPhoneRegister(phone, new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // This path checks only isExist, not getSuccess, so any reply with isExist
                    // false moves on.
                    if (!result.isExist()) {
                        Intent intent = new Intent();
                        intent.putExtra("phone", phone);
                        intent.putExtra("type", type);
                        intent.putExtra("userId", userId);
                        intent.putExtra("nickName", nickName);
                        intent.putExtra("avatar", avatar);
                        intent.setClass(RegisterCheckPhoneActivity.this, RegisterVerifyCodeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // A registered number keeps the user here, and no verification step
                        // starts.
                        Toast.makeText(RegisterCheckPhoneActivity.this, "该手机号码已注册", Toast.LENGTH_SHORT).show();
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


    @Override
    public void onSuccess(LoginBean result) {
        if (result.getSuccess()) {

            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.putExtra("type", type);
            intent.putExtra("userId", userId);
            intent.putExtra("nickName", nickName);
            intent.putExtra("avatar", avatar);
            intent.setClass(this, RegisterVerifyCodeActivity.class);
            startActivity(intent);
            finish();

        } else {
            // Both branches show the same server error message, so the value of type does not
            // change the outcome.
            if (type.isEmpty()) {
                Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
