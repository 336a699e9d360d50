/*
 * One bean covers two reply shapes. The list calls fill questionList with a page of questions,
 * while the posting calls rely on success, errormsg and hit. Each question element carries its
 * asker fields and a single answerBean holding the answer and its author. Callers therefore read
 * questionList or hit depending on which call produced the reply.
 */
package com.alroza.trion.Modules.Teacher.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /master/question/list and /my/question (one page of questions, each with its first
 * answer), and of the posting calls (/master/question, /master/answer, /master/answer/reply,
 * /master/answer/like), which answer success, or on failure the sensitive words found (hit).
 * userType "master" marks a master; recommand "1" gives the red badge.
 */
public class MasterQuestionBean {

    private boolean success;
    private String errormsg;
    /**
     * Starts as an empty list, so a new instance has no null hit; after a failed post it holds
     * each sensitive word found.
     */
    private List<String> hit = new ArrayList<>();
    /**
     * Paging data for the list calls; the posting calls do not use it.
     */
    private QuestionListBean questionList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<String> getHit() {
        return hit;
    }

    public QuestionListBean getQuestionList() {
        return questionList;
    }

    public static class QuestionListBean {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Starts as an empty list so that a new instance has no null elements list.
         */
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * True for a null or empty elements list, so one call covers both.
         */
        public boolean isEmpty() {
            return elements == null || elements.isEmpty();
        }

        public static class ElementsBean {
            private int id;
            private String title;
            /**
             * HTML.
             */
            private String content;
            private String userName;
            private String avatar;
            /**
             * A String, so compare it with "master".equals(getUserType()) to mark a master.
             */
            private String userType;
            /**
             * A String "1", unlike the int recommand of the master profile, so it is compared with
             * equals and not with ==.
             */
            private String recommand;
            /**
             * masterId and createUserId are separate ids; one does not stand in for the other.
             */
            private int masterId;
            private int createUserId;
            private String createTime;
            /**
             * The answer count comes as a String, so it must be parsed before any arithmetic.
             */
            private String answerCount;
            /**
             * Holds a single answer rather than a list; the full list of answers comes from the
             * question detail reply.
             */
            private AnswerBeanBean answerBean;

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

            public AnswerBeanBean getAnswerBean() {
                return answerBean;
            }

            /**
             * Carries the answer text and its author with the same field set as the answers in the
             * other beans, without like or reply counts.
             */
            public static class AnswerBeanBean {
                private int id;
                private String answer;
                private String answerUserName;
                private String answerAvatar;
                private String answerUserType;
                /**
                 * Also a String, so "1".equals(getRecommand()) is how the red badge is decided
                 * here.
                 */
                private String recommand;
                private int masterId;
                private int createUserId;
                private String createTime;

                public int getId() {
                    return id;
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
            }
        }
    }
}
