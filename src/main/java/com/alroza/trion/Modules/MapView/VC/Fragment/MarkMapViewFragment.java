/*
 * Shows one marker on an AMap 2D map and centres the map on it. The position comes from the
 * fragment arguments, and the title and message become the marker's info window. initView reads
 * the arguments, inflates the map view, takes the map and registers this fragment as its
 * marker-click listener, then places the marker through addMarkersToMap and moves the camera. The
 * fragment's resume, pause, save-state and destroy callbacks are passed on to the map view.
 */
package com.alroza.trion.Modules.MapView.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.MarkMapViewFragmentBinding;
import com.alroza.trion.R;

public class MarkMapViewFragment extends BaseFragment implements AMap.OnMarkerClickListener{
    MarkMapViewFragmentBinding binding;
    private LatLng latlng;
    private MarkerOptions markerOption;
    private String title;
    private String snippet;
    private AMap aMap;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        String latlngString = getArguments().getString("latlng");
        // The "latlng" argument must hold at least two comma-separated numbers, or the index or
        // parse below throws.
        String[] ll = latlngString.split(",");
        title = getArguments().getString("title");
        snippet = getArguments().getString("msg");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mark_mapview,null,false);

        // Passing null means no saved map state is restored, even after recreation.
        binding.mapView.onCreate(null);
        // A recreated view has a new map, so the map and its click listener are taken again.
        if (aMap != binding.mapView.getMap()) {
            aMap = binding.mapView.getMap();
            aMap.setOnMarkerClickListener(this);
        }

        // 参数格式为 "经度,纬度"
        latlng = new LatLng(Double.valueOf(ll[1]), Double.valueOf(ll[0]));
        addMarkersToMap();// 往地图上添加marker
        //设置中心点
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
        return binding.getRoot();
    }
    /**
     * 监听点击事件后调用
     *
     * @param marker 对象
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed, so the map's own marker handling still
        // runs.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap() {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(30))
                .position(latlng)
                .title(title)
                .snippet(snippet)
                .draggable(true);
        // Showing the info window right away makes the title and message visible without a tap.
        Marker mark = aMap.addMarker(markerOption);
        mark.showInfoWindow();
    }
}
