/*
 * Lists the user's certifications and projects in a RecyclerView. onCreate binds views, registers
 * on YKBus and loads every entry with an empty status. Each load posts the token and a status to
 * NetConfig.MYCERT, parses the reply with Gson into MyCertBean and refills two lists the activity
 * owns. The adapter is built over those same lists on the first reply and only notified after
 * that. A CertEvent on the bus picks a status and reloads, and onDestroy unregisters from the bus.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Event.CertEvent;
import com.alroza.trion.Modules.Course.Model.MyCertBean;
import com.alroza.trion.Modules.Profile.VC.Adadpter.IdentificationAdapter;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @描述 : 我的微认证
 */
public class MyIdentificationActivity extends Activity {
    private static final String TAG = "MyIdentification";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.identification_recycler)
    RecyclerView identificationRecycler;

    private List<MyCertBean.CertListBean> certListBeans = new ArrayList<>();
    private List<MyCertBean.ProjectListBean> projectListBeans = new ArrayList<>();
    private IdentificationAdapter identificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_identification);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so bus events stop reaching the activity once it is
        // destroyed.
        YKBus.getInstance().register(this);//注册

        title.setText("我的微认证");
        //防止刷新闪现现象
        ((DefaultItemAnimator) identificationRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        identificationRecycler.getItemAnimator().setChangeDuration(0);

        identificationRecycler.setLayoutManager(new LinearLayoutManager(this));

        // An empty status is the same value fresh falls back to for unknown keys.
        getData("");

    }

    /**
     * status is sent as given: "0" for in progress, "1" for finished and "" for all, matching the
     * keys mapped in fresh.
     */
    private void getData(String status) {
        OkHttpUtils.post().url(NetConfig.MYCERT)
                .addParams("access_token", Config.TOKEN)
                .addParams("status", status)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the lists and adapter keep what they showed before; only a toast is
                // shown.
                Log.e(TAG, "load cert list failed", e);
                Toast.makeText(MyIdentificationActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response);
                MyCertBean myCertBean = new Gson().fromJson(response, MyCertBean.class);
                // The lists are cleared and refilled in place rather than replaced, because the
                // adapter holds these same list objects.
                certListBeans.clear();
                certListBeans.addAll(myCertBean.getCertList());
                projectListBeans.clear();
                projectListBeans.addAll(myCertBean.getProjectList());
                if (identificationAdapter == null) {
                    // isHasUserInfo is read only when the adapter is first built; later replies
                    // refresh just the two lists.
                    identificationAdapter = new IdentificationAdapter(MyIdentificationActivity.this, certListBeans, projectListBeans,myCertBean.isHasUserInfo());
                    identificationRecycler.setAdapter(identificationAdapter);
                } else {
                    identificationAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * 按所选状态重新加载数据
     */
    @Subscribe
    public void fresh(CertEvent event) {
        // Example: key "ing" loads status "0", key "finish" loads "1", and any other key,
        // including null, loads "".
        Log.e(TAG, "key:" + event.getKey());
        if ("ing".equals(event.getKey())) {//点了进行中
            getData("0");
        } else if ("finish".equals(event.getKey())) {//点了已完成
            getData("1");
        } else {
            getData("");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
}
