// Stand-in for versionchecklib v2 (not served): builds the app's own update dialog. Its views
// with the ids versionchecklib_version_dialog_commit / _cancel get the download / cancel actions.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
