/*
 * Provides one process-wide Otto event bus, created lazily on the first getInstance call and
 * shared by every caller, such as HttpUtils when it posts a logout event.
 */
package com.alroza.trion.Framework.Event;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * 事件总线
 */
public class YKBus extends Bus {

    /**
     * volatile lets the double-checked lock in getInstance hand the fully built bus to other
     * threads.
     */
    private static volatile YKBus bus = null;

    private YKBus(ThreadEnforcer enforcer) {
        super(enforcer);
    }

    private YKBus(ThreadEnforcer enforcer, String identifier) {
        super(enforcer, identifier);
    }

    private YKBus() {
    }

     /**
 　　 * 单例模式
 　　 */
    public static YKBus getInstance(){
        if(bus == null){
            synchronized (YKBus.class) {
                if (bus == null) {
                    // ThreadEnforcer.ANY lets events be posted and handlers be registered from any
                    // thread.
                    bus = new YKBus(ThreadEnforcer.ANY, "YKJJ");
                }
            }
        }
        return bus;
    }

}
