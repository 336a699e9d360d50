/*
 * Settings holder with an isOpenWifi flag, false by default, and caschSize, a double starting at
 * 0.0, each read and written through its accessor pair.
 */
package com.alroza.trion.Framework.Base;

public class SettingBean {
    private boolean isOpenWifi = false;
    private double caschSize= 0.00;

    public boolean isOpenWifi() {
        return isOpenWifi;
    }

    public void setOpenWifi(boolean openWifi) {
        isOpenWifi = openWifi;
    }

    public double getCaschSize() {
        return caschSize;
    }

    public void setCaschSize(double caschSize) {
        this.caschSize = caschSize;
    }
}
