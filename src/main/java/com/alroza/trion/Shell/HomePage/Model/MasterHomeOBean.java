/*
 * Carries the whole master craftsmen tab in one reply object: a success flag, then one list per
 * block of the tab, each read through its own getter. Each of the three news types comes twice.
 * Once as JdBean featured items with a picture (gjjd, dsjd, hyjd), and once as title-only headline
 * lists (gjzxList, dsdtList, hyxwList). The questions sit one level deeper, inside
 * QuestionListBean.elements. Every list and the question holder start non-null and empty, so a
 * screen can loop over a block the reply left out without a null check, unless the parsed reply
 * sets it to null.
 */
package com.alroza.trion.Shell.HomePage.Model;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * The master craftsmen tab (/master/home): banner ads, the featured news item of each news type
 * (gjjd 工匠资讯, dsjd 大赛动态, hyjd 行业新闻) with the newest headlines of each, the masters,
 * their questions and their courses.
 */
public class MasterHomeOBean {

    private boolean success;
    private List<AdListBean> adList = new ArrayList<>();
    /**
     * Featured items carry an imageUrl, unlike the headline lists below, which hold only an id and
     * a title.
     */
    private List<JdBean> gjjd = new ArrayList<>();
    private List<JdBean> dsjd = new ArrayList<>();
    private List<JdBean> hyjd = new ArrayList<>();
    /**
     * The headline lists pair with the featured lists above by type: gjzxList with gjjd, dsdtList
     * with dsjd and hyxwList with hyjd.
     */
    private List<GjzxListBean> gjzxList = new ArrayList<>();
    private List<DsdtListBean> dsdtList = new ArrayList<>();
    private List<HyxwListBean> hyxwList = new ArrayList<>();
    private List<MasterListBean> masterList = new ArrayList<>();
    /**
     * An object with an elements list rather than a bare list. It is created up front, so
     * getQuestionList().getElements() works on a fresh instance.
     */
    private QuestionListBean questionList = new QuestionListBean();
    private List<CourseListBean> courseList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }

    public List<JdBean> getGjjd() {
        return gjjd;
    }

    public List<JdBean> getDsjd() {
        return dsjd;
    }

    public List<JdBean> getHyjd() {
        return hyjd;
    }

    public List<GjzxListBean> getGjzxList() {
        return gjzxList;
    }

    public List<DsdtListBean> getDsdtList() {
        return dsdtList;
    }

    public List<HyxwListBean> getHyxwList() {
        return hyxwList;
    }

    public List<MasterListBean> getMasterList() {
        return masterList;
    }

    public QuestionListBean getQuestionList() {
        return questionList;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /**
     * actionType: spec, category, url, practice or course (courseType tells mooc from content).
     */
    public static class AdListBean {
        private String imageUrl;
        private String actionType;
        private String action;
        private String actionName;
        /**
         * Meaningful only when actionType is course, where it is mooc or content.
         */
        private String courseType;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActionType() {
            return actionType;
        }

        public String getAction() {
            return action;
        }

        public String getActionName() {
            return actionName;
        }

        public String getCourseType() {
            return courseType;
        }
    }

    /**
     * The featured (精选) news item of a type, shown with its picture.
     */
    public static class JdBean {
        private int id;
        private String title;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * 工匠资讯 headline.
     */
    public static class GjzxListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 大赛动态 headline.
     */
    public static class DsdtListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 行业新闻 headline.
     */
    public static class HyxwListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * id and userId are two separate numbers; code that opens a master must pass the one its
     * target screen expects.
     */
    public static class MasterListBean {
        private int id;
        private int userId;
        private String name;
        private String avatar;
        private String job;
        /**
         * 1: a recommended master (red badge).
         */
        private int recommand;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getJob() {
            return job;
        }

        /**
         * Returns the raw int, so test it against 1. The question list's recommand is instead the
         * String "1".
         */
        public int getRecommand() {
            return recommand;
        }
    }

    public static class QuestionListBean {
        private List<ElementsBean> elements = new ArrayList<>();

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * One question with its asker and answer count, holding its text twice. content is the
         * HTML from the reply. contentsd is a plain-text Spanned the client fills in through
         * setContentsd. Because contentsd is transient, it stays null after parsing until that
         * setter runs, and it never goes back out as JSON.
         */
        public static class ElementsBean {
            private int id;
            private String title;
            /**
             * HTML.
             */
            private String content;
            /**
             * content as plain text, worked out on the client.
             */
            private transient Spanned contentsd;
            private String avatar;
            private String userName;
            /**
             * "master" when a master asked or answered.
             */
            private String userType;
            /**
             * "1": a recommended master.
             */
            private String recommand;
            /**
             * createTime stays the reply's text; no parsing or formatting happens in this bean.
             */
            private String createTime;
            private int createUserId;
            private int masterId;
            /**
             * Kept as a String even though setAnswerCount takes an int; getAnswerCount returns
             * whichever text was stored last.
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

            public Spanned getContentsd() {
                return contentsd;
            }

            public void setContentsd(Spanned contentsd) {
                this.contentsd = contentsd;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserType() {
                return userType;
            }

            public String getRecommand() {
                return recommand;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public int getMasterId() {
                return masterId;
            }

            public String getAnswerCount() {
                return answerCount;
            }

            /**
             * Converts with String.valueOf, so setAnswerCount(12) stores "12". No range check is
             * made: -1 would be stored as "-1".
             */
            public void setAnswerCount(int answerCount) {
                this.answerCount = String.valueOf(answerCount);
            }
        }
    }

    /**
     * A course tile whose courseType picks its kind; only for content does contentType further
     * pick mp4, video or document. courseId is the course itself, an int separate from the String
     * id of the list record.
     */
    public static class CourseListBean {
        /**
         * Id of the list record (sent on as "orgId").
         */
        private String id;
        private int courseId;
        private String courseName;
        /**
         * mooc, practice or content.
         */
        private String courseType;
        /**
         * For content: 0 mp4, 1 video, otherwise a document.
         */
        private int contentType;
        private String coverImageUrl;
        private String serialStatus;
        private boolean internalCourse;

        public String getId() {
            return id;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseType() {
            return courseType;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getSerialStatus() {
            return serialStatus;
        }

        public boolean isInternalCourse() {
            return internalCourse;
        }
    }
}
