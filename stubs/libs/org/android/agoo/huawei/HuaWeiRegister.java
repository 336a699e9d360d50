// Stand-in for the Umeng Huawei push channel (org.android.agoo.huawei, not served): there is no
// vendor push service here, so registering does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
