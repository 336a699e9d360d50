/*
 * Holds one page of the discussion list: the success flag with its error text, the more flag and
 * the posts. Each post carries the poster's avatar and nick name, the text and its time. There are
 * plain getters and setters only, with no checks or conversions.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the discussion list (Server.getCommentCourseList, /course/comment/list). more says
 * whether another page follows; the next page is asked for with the last entry's commentTime.
 */
public class CommentCourseListBean {

    private boolean success;
    private String errormsg;
    private boolean more;
    /**
     * Starts as an empty list, so getCommentList never returns null unless setCommentList was
     * given null.
     */
    private List<CommentListEntity> commentList = new ArrayList<>();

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

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<CommentListEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListEntity> commentList) {
        this.commentList = commentList;
    }

    /**
     * One post of the discussion. commentTime is the time stamp in milliseconds, as text.
     */
    public static class CommentListEntity {
        private String avatar;
        private String nickName;
        private String content;
        /**
         * Kept as text. Any numeric use, such as building the next page request, needs the caller
         * to parse it first.
         */
        private String commentTime;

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

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }
    }
}
