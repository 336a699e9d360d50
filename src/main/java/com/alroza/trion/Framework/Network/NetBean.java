/*
 * Stores a request URL and alternative debug data. getUrl returns the debug data instead of the
 * URL while isDebug is set.
 */
package com.alroza.trion.Framework.Network;

import java.io.Serializable;

public class NetBean implements Serializable {
    private String url;
    private String debugData;
    private boolean isDebug;

    public NetBean(String url, String data, boolean isDebug) {
        debugData = data;
        this.url = url;
        this.isDebug = isDebug;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getUrl() {
        return isDebug ? debugData : url;
    }
}
