// Stand-in for QRCode-Android (io.github.xudaojie.qrcodelib, not served): the scanner screen that
// apps extend. There is no camera or decoder here: the preview is an empty view and nothing is
// ever decoded, so handleResult is only reached when called directly. Its default returns the
// text as RESULT_OK with the "result" extra and finishes.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {
    private boolean previewing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        previewing = true;
    }

    /** Called with each decoded text. */
    protected void handleResult(String resultString) {
        Intent data = new Intent();
        data.putExtra("result", resultString);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Resumes scanning after a result. */
    protected void restartPreview() {
        previewing = true;
    }
}
