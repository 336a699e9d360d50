/*
 * Opens the nickname editor with the current name filled in. Saving and other actions are left to
 * a control set on the binding.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.FixNickNameControl;
import com.alroza.trion.NickNameBinding;
import com.alroza.trion.R;

public class FixNickNameActivity extends BaseActivity {
    private NickNameBinding binding;
    private String nickName;

    @Override
    public void initView() {
        // Null when the caller passes no "nickName" extra. The edit box then starts empty.
        nickName = getIntent().getStringExtra("nickName");
        binding = DataBindingUtil.setContentView(this , R.layout.activity_fix_nickname);
        TitleBean bean = new TitleBean("设置昵称") ;
        bean.setComplete(true);
        // The control is not kept in a field. The layout reaches it only through the binding.
        FixNickNameControl control = new FixNickNameControl(this,binding);
        binding.setTitleBean(bean);
        binding.setControl(control);
        // Filled in after the binding is set up, so the edit box exists and the control is already
        // attached.
        binding.nickNameEdit.setText(nickName);
    }
}
