// Stand-in for versionchecklib v2 (not served): called when the version dialog is cancelled or the
// download fails.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
