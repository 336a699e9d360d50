package com.alroza.trion.Modules.Course.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the course rating list (/course/rate/list): the signed-in user's own rating (null when
 * there is none), one page of ratings and the total count. The next page is asked for with the
 * last row's mRateTime.
 */
public class RateBean {

    private boolean success;
    private String errormsg;
    private MyRateBean myRate;
    private int rateCount;
    private List<RateListBean> rateList = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public MyRateBean getMyRate() {
        return myRate;
    }

    public void setMyRate(MyRateBean myRate) {
        this.myRate = myRate;
    }

    public int getRateCount() {
        return rateCount;
    }

    public void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    public List<RateListBean> getRateList() {
        return rateList;
    }

    public void setRateList(List<RateListBean> rateList) {
        this.rateList = rateList;
    }

    /**
     * The user's own rating. rateTime is the time stamp in milliseconds; replyContent is the
     * organization's reply (HTML) or null.
     */
    public static class MyRateBean {
        private int userId;
        @SerializedName("avatar")
        private String avatarX;
        @SerializedName("nickName")
        private String nickNameX;
        private int score;
        private String content;
        private long rateTime;
        private String replyContent;

        public int getUserId() {
            return userId;
        }

        public String getAvatarX() {
            return avatarX;
        }

        public String getNickNameX() {
            return nickNameX;
        }

        public int getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public long getRateTime() {
            return rateTime;
        }

        public String getReplyContent() {
            return replyContent;
        }
    }

    /**
     * One rating. rateTime is the display text of the time, mRateTime the time stamp in
     * milliseconds (the paging cursor).
     */
    public static class RateListBean {
        private int userId;
        private String avatar;
        private String nickName;
        private int score;
        private String content;
        private String rateTime;
        private long mRateTime;
        private String replyContent;

        public int getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public int getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getRateTime() {
            return rateTime;
        }

        public long getMRateTime() {
            return mRateTime;
        }

        public String getReplyContent() {
            return replyContent;
        }
    }
}
