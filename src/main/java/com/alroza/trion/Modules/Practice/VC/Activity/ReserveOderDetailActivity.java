/*
 * Shows one reservation, identified by the recordId extra, with its teachers and a map marker for
 * the class location. initView binds the layout, starts the MapView and requests the learning
 * state; onSuccess stores the result in bean, binds it, adds one view per teacher and passes the
 * base name and coordinates to initMap. The title bar's download icon opens PracticeDetailActivity
 * for the reserved course once bean is set. The MapView's lifecycle is forwarded from the
 * activity's own callbacks.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Model.LearningStateBean;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.R;
import com.alroza.trion.ReserveOrderDetailActivityBinding;
import com.alroza.trion.TeacherItemWidgetBinding;

/**
 * 预约详情
 */

public class ReserveOderDetailActivity extends BaseActivity implements BaseCallback<LearningStateBean> {

    /**
     * 预约id
     */
    private String recordId;
    ReserveOrderDetailActivityBinding binding;
    private MapView mapView;
    private AMap aMap;
    LayoutInflater inflater;
    LearningStateBean bean;
    LatLng latLng;

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reserve_order_detail);
        recordId = getIntent().getStringExtra("recordId");
        // The download slot in the title bar gets an info icon and is shown through
        // setShowDownLoad; its tap is handled by onDownLoadListen below.
        binding.titleLayout.iconDownload.setImageResource(R.mipmap.course_info);
        TitleBean titleBean = new TitleBean("预约详情");
        titleBean.setShowDownLoad(true);
        binding.setTitle(titleBean);
        binding.setControl(new BaseControl() {
            @Override
            public void onDownLoadListen(View view) {
                super.onDownLoadListen(view);
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(ReserveOderDetailActivity.this, PracticeDetailActivity.class);
                // bean is set by onSuccess; before data arrives the tap does nothing.
                intent.putExtra("orgId", "" + bean.getCourse().getChannelId());
                intent.putExtra("courseId", "" + bean.getCourse().getId());
                startActivity(intent);
            }

            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });

        mapView = binding.mapView;
        // MapView needs its onCreate call before the map is used; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of its lifecycle.
        mapView.onCreate(savedInstanceState);
        getData();
    }

    /**
     * latlng is a "lng,lat" string: for "116.40,39.90" lat is 39.90 and lng is 116.40. Fewer than
     * two parts throws ArrayIndexOutOfBoundsException and a non-number throws
     * NumberFormatException. The point is converted with Utils.baiduToGD before it is used.
     */
    private void initMap(String baseName, String latlng) {
        String[] latlngs = latlng.split(",");
        double lat = Double.valueOf(latlngs[1]);
        double lng = Double.valueOf(latlngs[0]);

        latLng = Utils.baiduToGD(new LatLng(lat, lng), true);
        // The camera moves to the point at zoom 18 only when the map is first fetched; later calls
        // just add another marker.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);
        markerOption.title(baseName);
        aMap.addMarker(markerOption);
        aMap.invalidate();
    }


    private void getData() {
        Server.getInstance(this).getLearnState(recordId, this);
    }

    @Override
    public void onSuccess(LearningStateBean result) {
        if (result.isSuccess()) {
            bean = result;
            binding.setBean(result);
            // The loop variable shadows the bean field; each teacher gets its own inflated view
            // appended to teacherLayout, which is not cleared first.
            for (LearningStateBean.TeacherBean bean : result.getClassX().getTeacherList()) {
                TeacherItemWidgetBinding tBinding = DataBindingUtil.inflate(inflater, R.layout.widget_teacher_item, null, false);
                tBinding.setName(bean.getName());
                tBinding.setUrl(bean.getCoverImageUrl());
                tBinding.setSummary(bean.getSummary());
                binding.teacherLayout.addView(tBinding.getRoot());
            }
            // getClassX() and getBase() must be non-null here; the map is drawn only after the
            // teacher views are added.
            initMap(result.getClassX().getBaseName(), result.getClassX().getBase().getLatlng());
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Releases the MapView after the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
