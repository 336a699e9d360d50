/*
 * Holds one answer together with a page of its replies. masterAnswer carries the answer text, its
 * author fields and a replyCount, and replyList carries the paging numbers and reply elements. The
 * nested MasterAnswerBean is a different type from the top-level MasterAnswerBean class in the
 * same package. Inside this file the simple name means the nested one, so code elsewhere must
 * write MasterAnswerDetailBean.MasterAnswerBean to use it.
 */
package com.alroza.trion.Modules.Teacher.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /master/answer/detail: the answer (masterAnswer) and one page of its replies.
 */
public class MasterAnswerDetailBean {

    private boolean success;
    private String errormsg;
    /**
     * Typed as the nested MasterAnswerBean below, not the package-level class of the same name.
     */
    private MasterAnswerBean masterAnswer;
    private ReplyListBean replyList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public MasterAnswerBean getMasterAnswer() {
        return masterAnswer;
    }

    public ReplyListBean getReplyList() {
        return replyList;
    }

    /**
     * The answer and its author; the fields prefixed with answer describe the person who wrote it,
     * while masterId and createUserId are kept as separate ids.
     */
    public static class MasterAnswerBean {
        private int id;
        private int questionId;
        private String answer;
        private String answerUserName;
        private String answerAvatar;
        private String answerUserType;
        private String recommand;
        private int masterId;
        private int createUserId;
        private String createTime;
        /**
         * Stored as a String, so arithmetic needs parsing first: "12" must go through
         * Integer.parseInt before one is added to it.
         */
        private String replyCount;

        public int getId() {
            return id;
        }

        public int getQuestionId() {
            return questionId;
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

        public String getReplyCount() {
            return replyCount;
        }
    }

    /**
     * Only totalPage and elements have getters; pageNo, pageSize and totalCount are filled but
     * cannot be read from outside.
     */
    public static class ReplyListBean {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Starts as an empty list, but this page type has no isEmpty, so a caller that may meet a
         * null list must check for null itself.
         */
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * A single reply, carrying the same author fields as the answer but with reply in place of
         * answer in their names.
         */
        public static class ElementsBean {
            private int id;
            private String reply;
            private String replyUserName;
            private String replyAvatar;
            private String replyUserType;
            private String recommand;
            private int masterId;
            private int createUserId;
            private String createTime;

            public int getId() {
                return id;
            }

            public String getReply() {
                return reply;
            }

            public String getReplyUserName() {
                return replyUserName;
            }

            public String getReplyAvatar() {
                return replyAvatar;
            }

            public String getReplyUserType() {
                return replyUserType;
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
        }
    }
}
