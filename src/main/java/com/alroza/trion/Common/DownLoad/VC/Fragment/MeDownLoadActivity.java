/*
 * Hosts a nested download list: it reads the tapped course's id and data from the Intent and shows
 * a DownLoadFragment in contentLayout. A nonzero courseId is passed as the fragment's parentId,
 * with the data as specData. With 0, the fragment gets no arguments and shows the top-level list.
 */
package com.alroza.trion.Common.DownLoad.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.MeDownLoadActivityBinding;
import com.alroza.trion.R;

public class MeDownLoadActivity extends BaseActivity {

    MeDownLoadActivityBinding binding;

    DownLoadFragment mLoadFragment;

    private static final String TAG = "MeDownLoadActivity";
    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        int courseId = getIntent().getIntExtra("courseId",0);
        // The launching list puts the course JSON under "data", and this activity forwards it as
        // the fragment's specData.
        String specData = getIntent().getStringExtra("data");
        binding = DataBindingUtil.setContentView(this,R.layout.activity_me_download);
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        mLoadFragment = new DownLoadFragment();
        if (courseId != 0){
            Bundle build = new Bundle();
            build.putInt("courseId",courseId);
            build.putString("specData",specData);
            mLoadFragment.setArguments(build);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentLayout,mLoadFragment);
        ft.commit();
    }
}
