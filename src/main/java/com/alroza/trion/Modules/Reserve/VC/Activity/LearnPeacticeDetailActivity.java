/*
 * Shows one practice reservation. initView reads the orderId extra, binds the layout with a title
 * whose course-info control is enabled, and asks Server for the order detail, passing the activity
 * itself as callback. onSuccess stores the response. When the response reports success, it also
 * places a map fragment for the class location and binds the class and order data. The course-info
 * tap later reads that stored response, and errors and completion are left unhandled, so a failed
 * request leaves the screen unbound.
 */
package com.alroza.trion.Modules.Reserve.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.LearningPracticeDetailActivityBinding;
import com.alroza.trion.Modules.MapView.VC.Fragment.MarkMapViewFragment;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Reserve.Api.Server;
import com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean;
import com.alroza.trion.R;

public class LearnPeacticeDetailActivity extends BaseActivity implements BaseCallback<LearnPracticeDetailBean> {

    /**
     * The latest response from onSuccess, kept even when isSuccess is false. It is null until the
     * first response arrives.
     */
    LearnPracticeDetailBean  bean;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learning_practice_detail);
        TitleBean titleBean = new TitleBean("预约详情");
        titleBean.setShowCourseInfo(true);
        binding.setTitle(titleBean);
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }

            // Reads bean, so it does nothing until onSuccess has stored a response with an
            // order. Ids are sent as strings, e.g. courseId 42 becomes "42".
            @Override
            public void onCourseInfoListen(View view) {
                super.onCourseInfoListen(view);
                if (bean == null || bean.getOrder() == null) {
                    return;
                }
                Intent i = new Intent(LearnPeacticeDetailActivity.this, PracticeDetailActivity.class);
                i.putExtra("name",bean.getOrder().getCourseName());
                i.putExtra("courseId",""+bean.getOrder().getCourseId());
                i.putExtra("orgId",""+bean.getOrder().getChannelId());

                startActivity(i);
            }
        });
        // Runs after binding is assigned because onSuccess writes into binding.
        getData();

    }

    /**
     * Requires bean, its classX and its base to be non-null, and it is called only from the
     * success branch of onSuccess. The base's latlng, name and location become the fragment's
     * latlng, title and msg arguments.
     */
    private void showMapView(){
        Bundle arguments = new Bundle();

        arguments.putString("latlng",bean.getClassX().getBase().getLatlng());
        arguments.putString("title",bean.getClassX().getBase().getName());
        arguments.putString("msg",bean.getClassX().getBase().getLocation());

        MarkMapViewFragment fragment  = new MarkMapViewFragment();
        fragment.setArguments(arguments);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever already sits in contentLayout, so a repeated success leaves a
        // single map.
        ft.replace(R.id.contentLayout,fragment);
        ft.commit();
    }
    String orderId ;
    LearningPracticeDetailActivityBinding binding;

    private void getData(){

        // The activity serves as both Context and callback, and Server keeps that context
        // statically.
        Server.getInstance(this).getPracticeOrderInfo(orderId,this);
    }

    @Override
    public void onSuccess(LearnPracticeDetailBean bean) {
        // Stored before the success check, so the course-info tap also sees unsuccessful responses
        // and then guards on a non-null order.
        this.bean = bean;
        if(bean.isSuccess()){
            showMapView();
            binding.setClassBean(bean.getClassX());
            binding.setOrderBean(bean.getOrder());
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
