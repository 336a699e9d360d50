/*
 * Holds a connection flag taken from the constructor and an int network kind, compared against the
 * constants NO (0), G3 (1) and WIFI (2), which starts at WIFI.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class NetWorkEvent {

    public static final int NO =0;
    public static final int G3 = 1;
    public static final int WIFI = 2;
    private int isWifi=WIFI;
    public NetWorkEvent(boolean connect){
        isConnect=connect;
    }
    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    /**
     * The initializer true runs before the constructor body, and the constructor always overwrites
     * it with its argument.
     */
    boolean isConnect=true;

    /**
     * Returns one of the int codes rather than a boolean; setWifi stores any int without checking
     * it.
     */
    public int isWifi() {
        return isWifi;
    }

    public void setWifi(int wifi) {
        isWifi = wifi;
    }
}
