package com.alroza.trion.Common.Push;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.Utils.SPUtils;

public class UrlActivity extends AppCompatActivity {

    private String url;
    private String appUrl;
    private Boolean isTomain;

    @BindView(R.id.web_url)
    WebView webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);
        ButterKnife.bind(this);
        // Read once here; the handlers below use this cached value, not the stored one.
        isTomain = (Boolean) SPUtils.get("isToMain", false);
        // The url extra must be non-null, or startsWith throws.
        url = getIntent().getStringExtra("url");
        if (url.startsWith("http://") || url.startsWith("https://")) {
            appUrl = url;
        } else {
            appUrl = "http://" + url;
        }
        Intent intent = new Intent();
        intent.putExtra("url", appUrl);
        intent.setClass(UrlActivity.this, WebViewUrlActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.den)
    public void onViewClicked() {
        // MainActivity opens only when the flag is set and no app screen is on the stack;
        // otherwise the screen simply closes.
        if (isTomain && ActivityUtils.activityStack == null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }

    //返回键按钮处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // On this path the home tab is reset to 0, "position" is stored as "0" and
                // "isToMain" is removed, so later back presses elsewhere do not route to
                // MainActivity again.
                if (isTomain && ActivityUtils.activityStack == null) {
                    Intent intent = new Intent(this, MainActivity.class);
                    HomeFragment.tabNum = 0;
                    startActivity(intent);
                    SPUtils.put("position", "0");
                    SPUtils.remove("isToMain");
                    finish();
                } else {
                    finish();
                }
                // Returning true consumes the back key, so the default handling below does not run
                // for it.
                return true;
        }

        // Keys other than back get the default behaviour.
        return super.onKeyDown(keyCode, event);
    }
}
