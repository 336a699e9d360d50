/*
 * Carries one Boolean, set by the constructor or the setter; it may be null, and unboxing a null
 * into a boolean throws NullPointerException.
 */
package com.alroza.trion.Shell.HomePage.Model;

public class FreshHomeEvent {

    public Boolean getShowPreference() {
        return showPreference;
    }

    public void setShowPreference(Boolean showPreference) {
        this.showPreference = showPreference;
    }

    Boolean showPreference;

    public FreshHomeEvent(Boolean showPreference) {
        this.showPreference = showPreference;
    }
}
