/*
 * Holds the settings for a screen's title bar: the title text, the label of the right-hand action,
 * and flags that choose which title-bar elements are shown (search, learn, follow, download,
 * share, course info, the title itself and the right label). It is a plain mutable holder. The
 * constructor sets a starting state, and each setter overwrites one field with no checks.
 */
package com.alroza.trion.Framework.Base;

/**
 * Desc: title数据实体类
 */
public class TitleBean {
    private boolean isShowSearch;
    private boolean isShowLearn;
    private boolean isShowFollow;
    private boolean isShowDownLoad;
    //是否显示“完成”
    private boolean isComplete;
    private boolean isShare;
    /**
     * Text for the right-hand action. The constructor presets it, so callers need to set it only
     * when they want a different label.
     */
    private String rightName;
    private String titleName;
    private boolean isShowCourseInfo;
    private boolean isShowTitle;


    /**
     * Only the title starts visible, and every other flag begins false. rightName starts as "完成",
     * the label the isComplete flag refers to. A null title is stored as is.
     */
    public TitleBean(String title) {
        isShowTitle = true;
        isShowSearch = false;
        isShowLearn = false;
        isShowFollow = false;
        isShowDownLoad = false;
        isComplete  = false;
        titleName = title;
        isShare = false;
        rightName = "完成";
        isShowCourseInfo = false;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean getIsShowSearch() {
        return isShowSearch;
    }

    public void setIsShowSearch(boolean isShowSearch) {
        this.isShowSearch = isShowSearch;
    }

    public boolean getIsShowLearn() {
        return isShowLearn;
    }

    public void setIsShowLearn(boolean isShowLearn) {
        this.isShowLearn = isShowLearn;
    }

    public boolean isShowFollow() {
        return isShowFollow;
    }

    public void setShowFollow(boolean showFollow) {
        isShowFollow = showFollow;
    }

    public boolean isShowDownLoad() {
        return isShowDownLoad;
    }

    public void setShowDownLoad(boolean showDownLoad) {
        isShowDownLoad = showDownLoad;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public boolean isShowCourseInfo() {
        return isShowCourseInfo;
    }

    public void setShowCourseInfo(boolean showCourseInfo) {
        isShowCourseInfo = showCourseInfo;
    }
}
