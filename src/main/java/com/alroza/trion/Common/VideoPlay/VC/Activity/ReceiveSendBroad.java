/*
 * Passes the playback position from "com.dl7.player" broadcasts to BBVideoActivity.sendProgress,
 * but only while a login token exists. Other actions are ignored.
 */
package com.alroza.trion.Common.VideoPlay.VC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alroza.trion.Framework.Base.Config;

public class ReceiveSendBroad extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.dl7.player")) {
            // The position is a string extra passed on unparsed; it is null if the extra is
            // absent.
            String position = intent.getStringExtra("position");
            Log.e("ReceiveSendBroad", "send"+position);
            if (Config.TOKEN != null) {
                BBVideoActivity.sendProgress(position);
            }
        }
    }
}
