/*
 * Gson model for the user's exam list reply. It holds a success flag and error message, one page
 * of exam rows with paging totals, and the organisations used by the filter. Lists start as empty
 * ArrayLists, so a reply that omits a list key still yields an empty list, while an explicit JSON
 * null overwrites it with null.
 */
package com.alroza.trion.Modules.Exam.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /mobile/myExam: one page of the user's exams (myExamList) and the organisations the
 * user has exams in (orgList, for the filter).
 */
public class MyExamListBean {

    private boolean success;
    private String errormsg;
    /**
     * Null when the reply has no page, so callers must check it before reading the elements.
     */
    private MyExamListEntity myExamList;
    private List<OrgListBean> orgList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public MyExamListEntity getMyExamList() {
        return myExamList;
    }

    public List<OrgListBean> getOrgList() {
        return orgList;
    }

    public static class MyExamListEntity {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Rows of the current page only; further pages come from separate replies.
         */
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * One exam. The row is handed to CourseExamDetailActivity as JSON, which reads it as
         * CourseDetailBean.CourseExamListBean (examContent, userExamStatusFlag, courseList).
         */
        public static class ElementsBean {
            private int id;
            private String name;
            private String examScore;
            private String startExamTimeName;
            private String statusName;
            /**
             * -1 not taken, 0 failed, 1 passed, 2 marking, 3 in progress, 4 absent, 5 score
             * cancelled.
             */
            private int userExamStatusFlag;
            /**
             * Read by the detail screen under the same key, since the row is passed on as JSON.
             */
            private String examContent;
            /**
             * Courses tied to this exam; they are passed along in the same JSON handed to the
             * detail screen.
             */
            private List<CourseListBean> courseList = new ArrayList<>();

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getExamScore() {
                return examScore;
            }

            public String getStartExamTimeName() {
                return startExamTimeName;
            }

            public String getStatusName() {
                return statusName;
            }

            public int getUserExamStatusFlag() {
                return userExamStatusFlag;
            }

            public String getExamContent() {
                return examContent;
            }

            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public static class CourseListBean {
                private int id;
                private String name;
                private String coverImageUrl;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCoverImageUrl() {
                    return coverImageUrl;
                }
            }
        }
    }

    /**
     * Setters let rows be built or changed locally as well as filled by Gson.
     */
    public static class OrgListBean {
        private int id;
        private String name;
        /**
         * Local only: marks the organisation chosen in the filter.
         */
        private boolean checkStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheckStatus() {
            return checkStatus;
        }

        /**
         * Toggled by the filter when a row is picked; the field does not come from the reply, so
         * Gson leaves it false.
         */
        public void setCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
