// Stand-in for versionchecklib v2 (not served): called when a forced update is cancelled.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
