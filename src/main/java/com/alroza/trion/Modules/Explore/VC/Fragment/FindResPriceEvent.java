package com.alroza.trion.Modules.Explore.VC.Fragment;

/**
 * The price option (key "", 0 free, 1 paid) chosen in the find-resources popup.
 */
public class FindResPriceEvent {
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
