/*
 * Shows a full-screen splash ad described by a JSON "data" extra, then opens MainActivity after
 * five seconds unless the user acts first. A delayed Handler message and a CircleProgressbar
 * countdown both run for 5000 ms. Tapping the countdown opens MainActivity at once, and tapping
 * the image opens the ad link in WebViewUrlActivity when that link is non-empty. The isIn flag
 * records that the screen has already moved on, so the delayed message does nothing when it
 * arrives.
 */
package com.alroza.trion.Shell.Splash.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.transition.Explode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.alroza.trion.AdBinding;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.AdBean;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.CircleProgressbar;
import com.alroza.trion.Utils.SPUtils;

import java.io.File;

public class AdActivity extends BaseActivity {
    private static final String TAG = "AdActivity";
    /**
     * Becomes true once the user has left by tapping, or once the activity is destroyed.
     * handleMessage checks it so that MainActivity is not started a second time.
     */
    private boolean isIn = false;
    AdBean.SplashAdBean adBean;
    AdBinding binding;
    private CircleProgressbar mCircleProgressbar;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Explode());
        }
        // Android requires window features to be requested before setContentView, which happens a
        // few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window myWindow = this.getWindow();
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String data = getIntent().getStringExtra("data");
        // imageUrl is used as a local file path, not as a network address: it is wrapped with
        // Uri.fromFile below.
        adBean = new Gson().fromJson(data, AdBean.SplashAdBean.class);
        binding = (AdBinding) DataBindingUtil.setContentView(this, R.layout.activity_ad);
        binding.adImage.setImageURI(Uri.fromFile(new File(adBean.getImageUrl())));
        // The 5000 ms delay matches setTimeMillis(5000L) below, so the countdown ring empties at
        // about the moment the timed jump fires.
        handler.sendMessageDelayed(new Message(), 5000);
        mCircleProgressbar = (CircleProgressbar) this.findViewById(R.id.tv_red_skip);
        mCircleProgressbar.setOutLineColor(Color.TRANSPARENT);
        mCircleProgressbar.setInCircleColor(Color.parseColor("#70000000"));
        mCircleProgressbar.setProgressColor(Color.parseColor("#E21E1A"));
        mCircleProgressbar.setProgressLineWidth(6);
        mCircleProgressbar.setProgressType(CircleProgressbar.ProgressType.COUNT_BACK);
        mCircleProgressbar.setTimeMillis(5000L);
        mCircleProgressbar.reStart();
        mCircleProgressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting isIn before leaving matters because nulling handler does not cancel the
                // queued message. That message still reaches the Handler object, which sees isIn
                // and does nothing. With handler null, onDestroy skips removeCallbacksAndMessages.
                isIn = true;
                handler = null;
                Intent intent = new Intent(AdActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        binding.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty link the tap is ignored and the five-second timer keeps running.
                if (!adBean.getImageLink().isEmpty()) {
                    isIn = true;
                    Log.e(TAG, "isIn1======" + isIn);
                    handler = null;
                    Intent intent = new Intent();
                    intent.putExtra("isAd", true);
                    intent.putExtra("title", adBean.getName());
                    intent.putExtra("url", adBean.getImageLink());
                    intent.setClass(AdActivity.this, WebViewUrlActivity.class);
                    startActivity(intent);
                    finish();
                    Log.e(TAG, ":::finish:::");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Marks the screen as left in case the message is handled before removal. Then it drops
        // any queued message, but only when handler has not been nulled by a tap.
        isIn = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Handles the single delayed message posted in initView. It is created during field
     * initialisation, so it is bound to the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e(TAG, "isIn2======" + isIn);
            if (!isIn) {
                // "MainPosition" is stored as "0" only on this timed path, not when the countdown
                // is tapped.
                SPUtils.put("MainPosition", "0");
                Intent intent = new Intent(AdActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };
}
