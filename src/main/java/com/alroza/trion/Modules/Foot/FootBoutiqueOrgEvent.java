package com.alroza.trion.Modules.Foot;

/**
 * Asks the home tab to show its sub tab at index tag (0 推荐, 1 聚好课, 2 微认证, 3 大工匠).
 */
public class FootBoutiqueOrgEvent {
    private int tag;

    public FootBoutiqueOrgEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
