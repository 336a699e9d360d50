/*
 * Shows one place on an AMap 2D map with a marker, a phone number that opens the dialer and an
 * address line. The place comes in as a comma-separated string extra, longitude first, and is
 * passed through Utils.baiduToGD before use. If that extra is null or empty, no layout is set and
 * mapView stays null. The lifecycle overrides forward onResume, onPause, onSaveInstanceState and
 * onDestroy to the MapView, each guarded by that null check.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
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
import com.alroza.trion.MapViewBinding;
import com.alroza.trion.R;

public class MapActivity extends BaseActivity
{
    private AMap aMap;
    private MapView mapView;
    MapViewBinding binding;
    BaseControl control = new BaseControl()
    {
        @Override
        public void fininsh(View view)
        {
            super.fininsh(view);
        }
    };
    LatLng latLng;
    String data;
    private String title;
    String telNum;

    @Override
    public void initView()
    {
        data = getIntent().getStringExtra("data");
        title = getIntent().getStringExtra("name");
        telNum = getIntent().getStringExtra("telNum");
        String addressInfo = getIntent().getStringExtra("addressInfo");
        if (data != null && !"".equals(data))
        {
            // Index 0 is longitude and index 1 is latitude; for example, "116.40,39.91" gives lat
            // 39.91 and lng 116.40. A string with no comma throws at latlngs[1], and a non-numeric
            // part throws in Double.valueOf.
            String[] latlngs = data.split(",");
            double lat = Double.valueOf(latlngs[1]);
            double lng = Double.valueOf(latlngs[0]);
            latLng = Utils.baiduToGD(new LatLng(lat, lng), true);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
            TitleBean bean = new TitleBean(title);
            binding.setTitleBean(bean);
            binding.setControl(control);
            binding.telNum.setText(telNum);
            binding.telCall.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // This local Uri hides the data field inside the listener.
                    Uri data = Uri.parse("tel:" + telNum);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            binding.addressInfo.setText(addressInfo);
            mapView = binding.map;
            // savedInstanceState is not a parameter of initView, so it comes from BaseActivity.
            mapView.onCreate(savedInstanceState);
            // aMap starts null on each new activity instance, so the camera is always centered on
            // the place at zoom level 18.
            if (aMap == null)
            {
                aMap = mapView.getMap();
                aMap.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(latLng, 18));
            }
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.draggable(true);
            markerOption.title(title);

            aMap.addMarker(markerOption);
            aMap.invalidate();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        if (mapView != null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mapView != null)
            mapView.onDestroy();
    }
}
