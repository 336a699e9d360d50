package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Control.UserInfoControl;
import com.alroza.trion.R;
import com.alroza.trion.UserInfoBinding;
import com.google.gson.Gson;

/**
 * 个人信息: the profile the Me page passed as JSON in "data". Each row opens its edit screen
 * (UserInfoControl) and stores the change on the server; when the screen shows again (also on the
 * return from an edit screen) the profile is read back from the server, shown, and posted on
 * YKBus so the Me page keeps the same data.
 */
public class UserInfoActivity extends BaseActivity implements BaseCallback<UserInfoBean> {

    private UserInfoBinding binding;
    private UserInfoControl control;
    private UserInfoBean userInfoBean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        String data = getIntent().getStringExtra("data");
        userInfoBean = data == null ? Config.userInfoBean : new Gson().fromJson(data, UserInfoBean.class);
        control = new UserInfoControl(this, binding, userInfoBean);
        binding.setTitleBean(new TitleBean("个人信息"));
        binding.setControl(control);
        if (userInfoBean != null) {
            show(userInfoBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Config.TOKEN != null) {
            NetManage.getInstance(this).getMeData(this, Config.TOKEN);
        }
    }

    private void show(UserInfoBean bean) {
        UserInfoBean.UserEntity user = bean.getUser();
        if (user == null) {
            return;
        }
        binding.setUserBean(user);
        boolean master = "master".equals(user.getUserType());
        binding.userTypeLayout.setVisibility(master ? View.VISIBLE : View.GONE);
        binding.userTypeText.setText(master ? "大工匠" : "学员");
        binding.bindingPhone.setVisibility(TextUtils.isEmpty(user.getMobilephone()) ? View.VISIBLE : View.GONE);
        binding.bindingEmail.setVisibility(TextUtils.isEmpty(user.getEmail()) ? View.VISIBLE : View.GONE);
        binding.bindingIdCard.setVisibility(TextUtils.isEmpty(user.getIdCard()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(UserInfoBean result) {
        if (result.isSuccess()) {
            userInfoBean = result;
            Config.userInfoBean = result;
            control.upData(result);
            show(result);
            YKBus.getInstance().post(result);
        }
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onFinished() {
    }
}
