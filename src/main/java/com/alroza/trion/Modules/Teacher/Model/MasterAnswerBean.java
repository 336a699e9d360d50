/*
 * Holds the fields of a reply listing the user's answers: a success flag, an error message and one
 * page of results. Each element carries an answer together with details of the question it belongs
 * to, such as its title, asker and time. Of the paging numbers only totalPage has a getter, and
 * isEmpty gives a null-safe check for a page with no elements.
 */
package com.alroza.trion.Modules.Teacher.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /my/answer: one page of the user's answers, each with the question it answers.
 */
public class MasterAnswerBean {

    private boolean success;
    private String errormsg;
    /**
     * Holds the paging numbers and the elements; read it together with isSuccess, since a failed
     * reply carries errormsg instead.
     */
    private AnswerListBean answerList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public static class AnswerListBean {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Starts as an empty list, so a new instance never has a null elements list until
         * something sets one.
         */
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * Returns true both for a null list and for an empty page, so callers need no separate
         * null check before showing an empty state.
         */
        public boolean isEmpty() {
            return elements == null || elements.isEmpty();
        }

        public static class ElementsBean {
            private int id;
            /**
             * questionId and id are separate ids; the question fields below describe the asker and
             * the question, not the person who answered.
             */
            private int questionId;
            private String title;
            private String answer;
            private String createTime;
            private String questionUserName;
            private String questionAvatar;
            private String questionUserType;
            private String questionTime;
            /**
             * recommand is a String here, so compare it with equals rather than as a number.
             */
            private String recommand;

            public int getId() {
                return id;
            }

            public int getQuestionId() {
                return questionId;
            }

            public String getTitle() {
                return title;
            }

            public String getAnswer() {
                return answer;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getQuestionUserName() {
                return questionUserName;
            }

            public String getQuestionAvatar() {
                return questionAvatar;
            }

            public String getQuestionUserType() {
                return questionUserType;
            }

            public String getQuestionTime() {
                return questionTime;
            }

            public String getRecommand() {
                return recommand;
            }
        }
    }
}
