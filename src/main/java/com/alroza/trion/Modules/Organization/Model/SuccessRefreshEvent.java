/*
 * Empty type; only its class carries meaning for whoever receives it.
 */
package com.alroza.trion.Modules.Organization.Model;

public class SuccessRefreshEvent {

    public SuccessRefreshEvent() {
    }
}
