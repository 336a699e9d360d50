package com.alroza.trion.Modules.PersonalTicket.Event;

/**
 * Posted on YKBus to reload the coupon list of one status (key "0": not used yet).
 */
public class TicketStatusEvent {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
