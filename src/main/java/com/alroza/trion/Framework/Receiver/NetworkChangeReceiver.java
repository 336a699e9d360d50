/*
 * Reacts to connectivity broadcasts by classifying the link as none, mobile or wifi, pausing
 * downloads when there is no link or mobile data is up. It then posts a NetWorkEvent on YKBus so
 * other parts of the app can react. On mobile data with a positive DownloadManager isLoading
 * count, it also shows a dialog whose confirm button opens GeneralActivity.
 */
package com.alroza.trion.Framework.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Profile.VC.Activity.GeneralActivity;
import com.alroza.trion.Shell.HomePage.Event.NetWorkEvent;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.YKApplication;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        NetWorkEvent event;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // devices without a mobile or wifi radio report null here
        boolean mobConnected = mobNetInfo != null && mobNetInfo.isConnected();
        boolean wifiConnected = wifiNetInfo != null && wifiNetInfo.isConnected();
        // No link: stop downloads and report wifi code 0.
        if (!mobConnected && !wifiConnected) {
            // unconnect network
            DownloadManager.getInstance().stopAllDownload();
            event = new NetWorkEvent(false);
            event.setWifi(0);
            Toast.makeText(context, "网络开小差啦", Toast.LENGTH_SHORT).show();
        } else {
            event = new NetWorkEvent(true);
            // Mobile takes precedence when both links report connected, so that state yields code
            // 1 and paused downloads rather than code 2.
            if (mobConnected) {
                event.setWifi(1);
                DownloadManager.getInstance().stopAllDownload();
                if (DownloadManager.getInstance().isLoading > 0) {
                    // The context is cast to YKApplication, so the receiver must be registered
                    // with the application context; any other context throws ClassCastException
                    // here.
                    PublicTwoDialog dialog = new PublicTwoDialog(((YKApplication) context).mContext, "运营商网络下已为您暂停，如仍需下载可到【设置】开启。",
                            new PublicTwoDialog.MakeSureInterface() {
                                @Override
                                public void makeSure() {
                                    Intent intent = new Intent(((YKApplication) context).mContext, GeneralActivity.class);
                                    ((YKApplication) context).mContext.startActivity(intent);
                                }
                            }, "取消", "设置");
                    dialog.show();
                }
            } else {
                event.setWifi(2);
            }
        }
        // Posted in every branch, after downloads have been stopped where needed.
        YKBus.getInstance().post(event);
    }
}
