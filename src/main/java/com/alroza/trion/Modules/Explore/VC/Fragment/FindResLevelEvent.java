package com.alroza.trion.Modules.Explore.VC.Fragment;

/**
 * The level option (key "" or 0..3) chosen in the find-resources popup.
 */
public class FindResLevelEvent {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
