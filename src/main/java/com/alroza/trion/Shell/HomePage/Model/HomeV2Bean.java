/*
 * Holds the new home page reply in one object: banners with their ads, recommended blocks,
 * learning path tiles, live courses, masters, news, and six top and latest lists. Each recommended
 * block carries a content type, a display type, a more-action code and its own course list.
 * Entries of a block may be plain courses, specs or live lessons; live lessons also carry a nested
 * LessonEntity. The six top and latest lists share the TopBean shape. Every list field starts as
 * an empty list rather than null, and every value is read through a getter.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the home page: banner images and ads, the recommended blocks with their courses,
 * learning paths, live courses, masters, news, and the top and latest lists of courses, resources
 * and practice courses.
 */
public class HomeV2Bean {

    private boolean success;
    /**
     * Banner image URLs, in the order of adList.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Read alongside images by position: a banner index picks the image from images and the ad
     * from this list.
     */
    private List<AdListEntity> adList = new ArrayList<>();
    /**
     * Each block carries its own courseList, so a block and its courses arrive together.
     */
    private List<RecommandListEntity> recommandList = new ArrayList<>();
    private List<LearningPathListBean> learningPathList = new ArrayList<>();
    /**
     * Live courses with start and end times and an access-code flag.
     */
    private List<LiveListEntity> liveList = new ArrayList<>();
    /**
     * Masters carry only display text and an avatar address, with no id.
     */
    private List<MasterBean> masterList = new ArrayList<>();
    private List<NewsListBean> newsList = new ArrayList<>();
    /**
     * The six top and latest lists all use TopBean, whose learnCount is text rather than a number.
     */
    private List<TopBean> moocTopList = new ArrayList<>();
    private List<TopBean> moocLastestList = new ArrayList<>();
    private List<TopBean> contentHotList = new ArrayList<>();
    private List<TopBean> contentLastestList = new ArrayList<>();
    private List<TopBean> practiceTopList = new ArrayList<>();
    private List<TopBean> practiceLastestList = new ArrayList<>();

    public List<String> getImages() {
        return images;
    }

    public List<AdListEntity> getAdList() {
        return adList;
    }

    public List<RecommandListEntity> getRecommandList() {
        return recommandList;
    }

    public List<LearningPathListBean> getLearningPathList() {
        return learningPathList;
    }

    public List<LiveListEntity> getLiveList() {
        return liveList;
    }

    public List<MasterBean> getMasterList() {
        return masterList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public List<TopBean> getMoocTopList() {
        return moocTopList;
    }

    public List<TopBean> getMoocLastestList() {
        return moocLastestList;
    }

    public List<TopBean> getContentHotList() {
        return contentHotList;
    }

    public List<TopBean> getContentLastestList() {
        return contentLastestList;
    }

    public List<TopBean> getPracticeTopList() {
        return practiceTopList;
    }

    public List<TopBean> getPracticeLastestList() {
        return practiceLastestList;
    }

    /**
     * A banner ad. actionType says what action holds: "spec" a spec id, "category" a category
     * id, "url" a web address, "practice" or "course" a course id.
     */
    public static class AdListEntity {
        /**
         * id of the ad itself; the target sits in action as text even when it is a numeric id. For
         * example, actionType "course" with action "12" points to course 12.
         */
        private int id;
        private String actionType;
        private String action;
        private String actionName;
        /**
         * "mooc", "live", or another course kind.
         */
        private String courseType;

        public int getId() {
            return id;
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
     * A recommended block of the home page and its courses.
     */
    public static class RecommandListEntity {
        /**
         * A block's id and name; its contentType and contentDisplayType decide how the block is
         * laid out.
         */
        private int id;
        private String name;
        private String type;
        /**
         * "mooc", "content", "practice", "live", "spec", ...
         */
        private String contentType;
        /**
         * "app-h" for a horizontal block.
         */
        private String contentDisplayType;
        private int categoryId;
        /**
         * What "more" opens: 1 the course search of categoryId, 2 the block's list, 3 a web page.
         */
        private int showMore;
        /**
         * hasMore is a flag of its own, separate from the showMore code.
         */
        private boolean hasMore;
        /**
         * sort and price are kept as text.
         */
        private String sort;
        private String price;
        /**
         * Starts empty rather than null.
         */
        private List<CourseListEntity> courseList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getContentType() {
            return contentType;
        }

        public String getContentDisplayType() {
            return contentDisplayType;
        }

        public int getCategoryId() {
            return categoryId;
        }

        /**
         * For example, showMore 1 with categoryId 7 opens the course search of category 7, while 3
         * opens a web page.
         */
        public int getShowMore() {
            return showMore;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public String getSort() {
            return sort;
        }

        public String getPrice() {
            return price;
        }

        public List<CourseListEntity> getCourseList() {
            return courseList;
        }

        /**
         * A course (or spec, or live lesson) of a block.
         */
        public static class CourseListEntity {
            /**
             * For live entries the nested lesson carries a courseId of its own as well.
             */
            private int courseId;
            private String courseName;
            private String courseImage;
            /**
             * "mooc", "live", or another course kind; may be absent.
             */
            private String courseType;
            /**
             * "0" video, "1" audio, "2" document.
             */
            private String courseContentType;
            /**
             * A number here, while TopBean.learnCount is text.
             */
            private int courseLearnCount;
            /**
             * type is read separately from courseType and from the block's contentType.
             */
            private String type;
            private String orgName;
            private String serialStatus;
            /**
             * Duration and price arrive as text, not numbers.
             */
            private String strCourseDuration;
            private String strCoursePrice;
            /**
             * internalCourse and hasPermission are two independent flags.
             */
            private boolean internalCourse;
            private boolean hasPermission;
            /**
             * Spec entries carry their own name and cover image in these fields.
             */
            private String specName;
            private String specCoverImage;
            /**
             * 3 while the spec's activity is running.
             */
            private int specStatus;
            /**
             * Has no default, so it is null unless the reply sets it; check for null before
             * reading the lesson.
             */
            private LessonEntity lesson;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseImage() {
                return courseImage;
            }

            public String getCourseType() {
                return courseType;
            }

            public String getCourseContentType() {
                return courseContentType;
            }

            public int getCourseLearnCount() {
                return courseLearnCount;
            }

            public String getType() {
                return type;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getSerialStatus() {
                return serialStatus;
            }

            public String getStrCourseDuration() {
                return strCourseDuration;
            }

            public String getStrCoursePrice() {
                return strCoursePrice;
            }

            public boolean isInternalCourse() {
                return internalCourse;
            }

            public boolean isHasPermission() {
                return hasPermission;
            }

            public String getSpecName() {
                return specName;
            }

            public String getSpecCoverImage() {
                return specCoverImage;
            }

            public int getSpecStatus() {
                return specStatus;
            }

            public LessonEntity getLesson() {
                return lesson;
            }

            /**
             * The lesson of a live course.
             */
            public static class LessonEntity {
                private int courseId;
                private String title;
                /**
                 * Milliseconds.
                 */
                private long liveBeginTime;
                /**
                 * 0 not started, 1 live, 2 finished.
                 */
                private int liveStatus;
                private String liveCode;

                public int getCourseId() {
                    return courseId;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Milliseconds, so new java.util.Date(getLiveBeginTime()) gives the start.
                 */
                public long getLiveBeginTime() {
                    return liveBeginTime;
                }

                public int getLiveStatus() {
                    return liveStatus;
                }

                public String getLiveCode() {
                    return liveCode;
                }
            }
        }
    }

    /**
     * A learning path tile. showMore as in RecommandListEntity; moreurl is the web page of 3.
     */
    public static class LearningPathListBean {
        private int id;
        private String name;
        private String coverImageUrl;
        /**
         * The category searched when showMore is 1, as in RecommandListEntity.
         */
        private int categoryId;
        private int showMore;
        private String moreurl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getShowMore() {
            return showMore;
        }

        public String getMoreurl() {
            return moreurl;
        }
    }

    public static class LiveListEntity {
        private int id;
        private String name;
        private String orgName;
        private String coverImageUrl;
        /**
         * Milliseconds.
         */
        private long startTime;
        private long endTime;
        /**
         * 1 when the live course needs an access code.
         */
        private int isHasCode;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getIsHasCode() {
            return isHasCode;
        }
    }

    /**
     * A master has no id field, only display text and the avatar address.
     */
    public static class MasterBean {
        private String name;
        private String avatar;
        private String job;
        private String orgName;
        private String summary;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getJob() {
            return job;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getSummary() {
            return summary;
        }
    }

    /**
     * A news item; also the shape the news detail screens read from their "data" extra.
     */
    public static class NewsListBean {
        private int id;
        private String title;
        /**
         * HTML body.
         */
        private String content;
        /**
         * Milliseconds.
         */
        private long updateTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        /**
         * Milliseconds, so new java.util.Date(getUpdateTime()) gives the update moment.
         */
        public long getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * An entry of the top and latest lists.
     */
    public static class TopBean {
        private int id;
        private String name;
        private String orgName;
        /**
         * "0" video, "1" audio, "2" document for resources.
         */
        private String contentType;
        private String coverImageUrl;
        /**
         * Text, not a number, unlike courseLearnCount of block courses.
         */
        private String learnCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getLearnCount() {
            return learnCount;
        }
    }
}
