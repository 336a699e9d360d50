/*
 * Forwards a "homePosition" of "0", "1" or "3" to MainActivity and then finishes. Any other value,
 * including a missing extra, starts nothing and does not call finish.
 */
package com.alroza.trion.Common.Push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;

/**
 * 跳转到主页面设置
 */
public class IntentMainActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(IntentMainActivity.this, MainActivity.class);
        // Each branch copies the same value it matched, so MainActivity receives exactly "0", "1"
        // or "3".
        if ("0".equals(getIntent().getStringExtra("homePosition"))) {
            Log.e("IntentResumes", "resume0");
            intent.putExtra("homePosition", "0");
            startActivity(intent);
            finish();
        } else if ("1".equals(getIntent().getStringExtra("homePosition"))) {
            Log.e("IntentResumes", "resume1");
            intent.putExtra("homePosition", "1");
            startActivity(intent);
            finish();
        } else if ("3".equals(getIntent().getStringExtra("homePosition"))) {
            Log.e("IntentResumes", "resume3");
            intent.putExtra("homePosition", "3");
            startActivity(intent);
            finish();
        }

    }
}
