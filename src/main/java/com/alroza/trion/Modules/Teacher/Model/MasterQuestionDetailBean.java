/*
 * Holds one question together with a page of its answers. Unlike the other list beans, the answer
 * elements have setters for likeCount, replyCount and isLike, so objects already held can be
 * updated in place after a like or a reply. AnswerListBean also exposes pageNo, which tells which
 * page a reply carried.
 */
package com.alroza.trion.Modules.Teacher.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /master/question/detail: the question and one page (pageNo from 0) of its answers.
 * An answer's isLike is 1 when the signed-in user liked it; type "1" marks an answer given by an
 * organisation (no replies or likes).
 */
public class MasterQuestionDetailBean {

    private boolean success;
    private String errormsg;
    private QuestionBean question;
    private AnswerListBean answerList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public static class QuestionBean {
        private int id;
        private String title;
        /**
         * The question body; the answer count beside it is a String, as in the list bean.
         */
        private String content;
        private String userName;
        private String avatar;
        private String userType;
        private String recommand;
        private int masterId;
        private int createUserId;
        private String createTime;
        /**
         * A String count, so it must be parsed before use in arithmetic.
         */
        private String answerCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserType() {
            return userType;
        }

        public String getRecommand() {
            return recommand;
        }

        public int getMasterId() {
            return masterId;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAnswerCount() {
            return answerCount;
        }
    }

    public static class AnswerListBean {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Starts empty, but there is no isEmpty on this page type, so a null list must be checked
         * by the caller.
         */
        private List<ElementsBean> elements = new ArrayList<>();

        /**
         * With pages counted from 0, and if totalPage is the number of pages, the last page has
         * pageNo totalPage - 1; for example, 3 pages are 0, 1 and 2.
         */
        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            private int id;
            /**
             * Compared as a String: "1".equals(getType()) marks an organisation answer, which
             * leaves out replies and likes.
             */
            private String type;
            private String answer;
            private String answerUserName;
            private String answerAvatar;
            private String answerUserType;
            private String recommand;
            private int masterId;
            private int createUserId;
            private String createTime;
            /**
             * Kept as a String even though it can be set, so a new like means parsing, adding one
             * and writing it back; for example, "4" becomes "5".
             */
            private String likeCount;
            private String replyCount;
            /**
             * An int flag where 1 means liked, so any other value, including an unset 0, reads as
             * not liked.
             */
            private int isLike;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getAnswer() {
                return answer;
            }

            public String getAnswerUserName() {
                return answerUserName;
            }

            public String getAnswerAvatar() {
                return answerAvatar;
            }

            public String getAnswerUserType() {
                return answerUserType;
            }

            public String getRecommand() {
                return recommand;
            }

            public int getMasterId() {
                return masterId;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLikeCount() {
                return likeCount;
            }

            /**
             * Lets a shown answer take a new count in place without reloading the page.
             */
            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public String getReplyCount() {
                return replyCount;
            }

            /**
             * Same in-place update for the reply count, also kept as a String.
             */
            public void setReplyCount(String replyCount) {
                this.replyCount = replyCount;
            }

            public int getIsLike() {
                return isLike;
            }

            /**
             * Flip this flag together with setLikeCount so that the flag and the count stay in
             * agreement.
             */
            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }
        }
    }
}
