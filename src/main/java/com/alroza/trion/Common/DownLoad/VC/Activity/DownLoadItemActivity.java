/*
 * Shows one downloaded course: initView reads the course's extras from the launching Intent,
 * builds a DownLoadControl over the data-binding layout, and binds the free storage held in
 * Config.laveStorage. The activity stays registered on YKBus from initView until onDestroy. Each
 * UpdateDownLoadStatuesEvent re-reads the storage sizes through FileSDUtils and rebinds the
 * free-space value.
 */
package com.alroza.trion.Common.DownLoad.VC.Activity;

import android.databinding.DataBindingUtil;

import com.alroza.trion.Common.DownLoad.Event.UpdateDownLoadStatuesEvent;
import com.alroza.trion.DownLoadSectionBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.R;
import com.alroza.trion.Utils.FileSDUtils;
import com.squareup.otto.Subscribe;

public class DownLoadItemActivity extends BaseActivity {

    DownLoadSectionBinding binding;

    DownLoadControl control;

    private int courseId;

    private String specData;
    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        specData = getIntent().getStringExtra("specData");
        String data = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("title");
        String  orgId = getIntent().getStringExtra("orgId");
        // courseId falls back to 0 when the extra is absent; specData is null unless the list
        // screen forwarded a non-empty value.
        courseId =  getIntent().getIntExtra("courseId",0);
        binding = DataBindingUtil.setContentView(this,R.layout.activity02_download);
        control = new DownLoadControl(this,binding,data,orgId,courseId,specData);
        binding.setTitleBean(new TitleBean(title));
        binding.setControl(control);
        binding.setLave(Config.laveStorage);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void downLoadCall(UpdateDownLoadStatuesEvent event){
        // All three shared static Config storage fields are refreshed, because DownLoadFragment
        // reads them too; only laveStorage is bound on this screen.
        Config.allStorage = FileSDUtils.getSDTotalSize(this);
        Config.laveStorage = FileSDUtils.getSDAvailableSize(this);
        Config.userStorage = FileSDUtils.getUserSize(this);
        binding.setLave(Config.laveStorage);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
