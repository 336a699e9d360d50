/*
 * Shows a list of cities fetched from the server under a header that displays the city found by
 * device location, and saves the city the user taps. The constructor wires up the adapter and the
 * header, requests the city list and starts the AMap location client, whose results update the
 * header text through onLocationChanged. The lifecycle overrides stop, restart and release that
 * client. Tapping a row stores cityName and sends it with fixUserCity; on success the name is
 * returned as the "city" extra with result code 6, and the activity finishes.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alroza.trion.CityListBinding;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.CityListBean;
import com.alroza.trion.Modules.Profile.VC.Adadpter.CityListAdapter;
import com.alroza.trion.R;
import com.alroza.trion.WidgetCityHeaderBinding;

public class CityListControl extends BaseControl implements AMapLocationListener {
    private CityListBinding binding;
    private Context mContext;
    LayoutInflater inflate;
    public WidgetCityHeaderBinding headerBinding;
    public CityListAdapter adapter;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Written on each row tap and read by CityCallBack, so the returned extra is the name that was
     * tapped last.
     */
    private String cityName = null;

    public CityListControl(Context context, CityListBinding binding) {
        this.mContext = context;
        this.binding = binding;
        inflate = LayoutInflater.from(context);
        headerBinding = DataBindingUtil.inflate(inflate, R.layout.widget_city_header, null, false);
        adapter = new CityListAdapter(mContext);
        binding.ykListView.setAdapter(adapter);
        // Adding the header offsets list positions by one from adapter indexes, which
        // onItemClickListener undoes.
        binding.ykListView.addHeaderView(headerBinding.getRoot());
        NetManage.getInstance(mContext).getCityList(new CityListCallBack());
        initLocation();
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(mContext);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // This 2000 ms interval does not last: initOption runs before the option is handed to the
        // client and sets it to 900 ms.
        locationOption.setInterval(2000);
        locationClient.setLocationListener(this);
        initOption();
//给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
//启动定位
        locationClient.startLocation();
        // Placeholder text that stays until the first onLocationChanged call replaces it.
        headerBinding.locationText.setText("定位中...");
    }

    private void initOption() {
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(true);
        locationOption.setLocationCacheEnable(true);
        // While the client is started, this interval makes onLocationChanged repeat roughly every
        // 0.9 s, rewriting the header each time.
        locationOption.setInterval(900l);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only an exactly empty city string counts as failure, and then the client's error info is
        // shown; any other value is displayed.
        if ("".equals(aMapLocation.getCity())) {
            Toast.makeText(mContext, aMapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
            headerBinding.locationText.setText("定位失败");
        } else {
            String city = aMapLocation.getCity();
            // Removes every 市 character, so 杭州市 is shown as 杭州.
            headerBinding.locationText.setText(city.replace("市", ""));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
            // Nulling the client makes onStart skip restarting it after destruction.
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        locationClient.stopLocation();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position 0 is the header view
            if (position > 0) {
                // A tap on list position 3 reads adapter item 2, because the header takes position
                // 0.
                CityListBean.CityListEntity bean = (CityListBean.CityListEntity) adapter.getItem(position - 1);
                cityName = bean.getName();
                NetManage.getInstance(mContext).fixUserCity(new CityCallBack(), cityName);
            }
        }
    };

    private class CityListCallBack implements BaseCallback<CityListBean> {
        @Override
        public void onSuccess(CityListBean result) {
            if (result.isSuccess()) {
                // Only a successful response reaches the adapter; a failed one shows the server's
                // errormsg instead.
                adapter.additems(result.getCityList());
            } else {
                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "获取列表失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }

    private class CityCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                Intent intent = new Intent();
                // The calling screen receives this extra with result code 6, and the screen closes
                // only after the server has accepted the change.
                intent.putExtra("city", cityName);
                ((Activity) mContext).setResult(6, intent);
                ((Activity) mContext).finish();
            }else {
                Toast.makeText(mContext,result.getErrormsg(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }
}
