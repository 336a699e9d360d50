/*
 * Shows the download screen: it sets a fixed title and a control whose finish handler just defers
 * to BaseControl. It then puts a new DownLoadFragment with no arguments into contentLayout, so the
 * fragment shows its top-level list with the delete-all button.
 */
package com.alroza.trion.Common.DownLoad.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alroza.trion.Common.DownLoad.VC.Fragment.DownLoadFragment;
import com.alroza.trion.DownLoadFileActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class DownLoadFileActivity extends BaseActivity {

    DownLoadFileActivityBinding binding;

    @Override
    public void initView() {
       binding = DataBindingUtil.setContentView(this,R.layout.activity_download_file);
        binding.setTitle(new TitleBean("下载"));
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });

        // Using replace rather than add keeps a single fragment in contentLayout, even if initView
        // runs again.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentLayout,new DownLoadFragment());
        ft.commit();
    }
}
