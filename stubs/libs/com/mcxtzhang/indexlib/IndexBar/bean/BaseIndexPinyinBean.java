// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served): an item indexed by the
// first letter (pinyin initial for Chinese) of its target text. A data class extends this and
// returns the text to index in getTarget().
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** Whether the tag is worked out from getTarget(); false keeps a tag that was set. */
    public boolean isNeedToPinyin() {
        return true;
    }

    public abstract String getTarget();
}
