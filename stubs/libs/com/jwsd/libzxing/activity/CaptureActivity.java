// Stand-in for libzxing (com.jwsd.libzxing, not served): the QR scanner screen. There is no camera
// or decoder here, so it shows an empty screen and, when left, returns RESULT_CANCELED (a scan
// would return RESULT_OK with the text in the "result" extra).
package com.jwsd.libzxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
