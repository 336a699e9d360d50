/*
 * Holds the rating-list reply: the success flag, the error text and the user's own rating with
 * avatar, nick name, text, time and score. There are plain getters and setters only, with no
 * checks.
 */
package com.alroza.trion.Modules.Course.Model;

/**
 * Reply of the course rating list (NetManage.getCommentList / getPrivateCommentList): the success
 * flag and the user's own rating, which the comment page header shows.
 */
public class CommentListBean {

    private boolean success;
    private String errormsg;
    /**
     * Has no initializer, so it stays null until setMyRate is called or the reply fills it.
     * Callers must check it before reading the rating.
     */
    private MyRateEntity myRate;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public MyRateEntity getMyRate() {
        return myRate;
    }

    public void setMyRate(MyRateEntity myRate) {
        this.myRate = myRate;
    }

    /**
     * The user's own rating. rateTime is the time stamp in milliseconds, as text.
     */
    public static class MyRateEntity {
        private String avatar;
        private String nickName;
        private String content;
        /**
         * Text here, while CourseDetailBean.MyRateEntity keeps rateTime as a long, so the two
         * rating classes cannot be swapped.
         */
        private String rateTime;
        /**
         * An int, so it reads 0 when never set.
         */
        private int score;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRateTime() {
            return rateTime;
        }

        public void setRateTime(String rateTime) {
            this.rateTime = rateTime;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
