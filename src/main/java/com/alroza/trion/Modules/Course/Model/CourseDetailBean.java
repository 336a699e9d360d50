/*
 * Holds the course detail reply as nested objects. The top level keeps the success flag and one
 * object each for the course, organization, category and course-level video, audio and document.
 * It also keeps the outline of chapters, lessons and lesson videos, the learning record, the
 * linked exams with their courses, and several purchase and permission values. fav is the only
 * top-level value with a setter. In the nested objects, only the course id and the chapter and
 * lesson labels can be set. Lists start empty, while single objects stay null until filled.
 */
package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the course detail request: the course with its organization, category, media (video,
 * audio or document), outline of chapters and lessons, the user's learning record, the exams tied
 * to the course and the user's purchase state. The download screens also keep it as JSON.
 */
public class CourseDetailBean {

    private boolean success;
    /**
     * None of the single nested objects has an initializer, so getCourse, getOrg, getAudio and the
     * like return null until filled, and callers must check them.
     */
    private CourseEntity course;
    private OrgEntity org;
    private CategoryEntity category;
    private VideoEntity video;
    private AudioEntity audio;
    private DocEntity doc;
    /**
     * Starts empty, so getOutline is never null. Chapters keep the order of this list.
     */
    private List<OutlineEntity> outline = new ArrayList<>();
    private LearningRecordEntity learningRecord;
    /**
     * Also starts empty rather than null when no exams are filled in.
     */
    private List<CourseExamListBean> courseExamList = new ArrayList<>();
    /**
     * Apply state of a course that must be applied for: 0 not applied, 3 passed; -1, 2, 4 and 5
     * let the user apply again.
     */
    private int applyState;
    /**
     * Lesson to continue with; 0 when there is none.
     */
    private int goLessonId;
    /**
     * Id of an order that is not finished yet; 0 when there is none.
     */
    private int hasUnfinishedOrder;
    /**
     * "true" when the user is an employee of the organization (discount price applies).
     */
    private String isEmp;
    /**
     * These counts and flags are primitives, so missing values read as 0 or false.
     */
    private int userCouponCount;
    private boolean fav;
    /**
     * All three default to false, so an unfilled reply reads as no permission, no promotion and no
     * right.
     */
    private boolean hasPermission;
    private boolean hasPromotionActivity;
    private boolean hasRight;

    public boolean isSuccess() {
        return success;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public OrgEntity getOrg() {
        return org;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public AudioEntity getAudio() {
        return audio;
    }

    public DocEntity getDoc() {
        return doc;
    }

    public List<OutlineEntity> getOutline() {
        return outline;
    }

    public LearningRecordEntity getLearningRecord() {
        return learningRecord;
    }

    public List<CourseExamListBean> getCourseExamList() {
        return courseExamList;
    }

    public int getApplyState() {
        return applyState;
    }

    public int getGoLessonId() {
        return goLessonId;
    }

    /**
     * Returns the order id itself as an int, so test it against 0 rather than treating it as a
     * boolean.
     */
    public int getHasUnfinishedOrder() {
        return hasUnfinishedOrder;
    }

    /**
     * Returns the raw text, since no boolean conversion happens here. Compare it with "true".
     */
    public String getIsEmp() {
        return isEmp;
    }

    public int getUserCouponCount() {
        return userCouponCount;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public boolean isHasPromotionActivity() {
        return hasPromotionActivity;
    }

    public boolean isHasRight() {
        return hasRight;
    }

    public static class CourseEntity {
        private int id;
        private String name;
        /**
         * 0 video (mp4), 1 audio (mp3), 2 document (pdf); other values are ordinary courses.
         */
        private int contentType;
        private String type;
        private String coverImageUrl;
        private String summary;
        /**
         * Kept as text, like discountPrice and strPrice. This class converts none of them to
         * numbers, so any arithmetic on a price falls to the caller.
         */
        private String price;
        private String discountPrice;
        private String strPrice;
        private int validDays;
        private String strValidDays;
        /**
         * The score exists both as text here and as floatScore. They are filled separately, and
         * nothing in this class keeps the two in step.
         */
        private String score;
        private float floatScore;
        private int rateCount;
        private int commentCount;
        private String learnCount;
        private String publicPublishTime;
        private String serialStatus;
        /**
         * A boolean kept apart from isPrivate below, which is an int. Each is read on its own.
         */
        private boolean internalCourse;
        /**
         * 0 for a public course; any other value marks it private.
         */
        private int isPrivate;
        private List<TagEntity> tagList = new ArrayList<>();
        /**
         * Reuses the teacher type nested in CourseSummaryBean, so changing that class changes this
         * list's element type as well.
         */
        private List<CourseSummaryBean.CourseEntity.TeacherListEntity> teacherList = new ArrayList<>();

        public int getId() {
            return id;
        }

        /**
         * The only setter on CourseEntity.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public int getContentType() {
            return contentType;
        }

        public String getType() {
            return type;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getSummary() {
            return summary;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getStrPrice() {
            return strPrice;
        }

        public int getValidDays() {
            return validDays;
        }

        public String getStrValidDays() {
            return strValidDays;
        }

        public String getScore() {
            return score;
        }

        public float getFloatScore() {
            return floatScore;
        }

        public int getRateCount() {
            return rateCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getLearnCount() {
            return learnCount;
        }

        public String getPublicPublishTime() {
            return publicPublishTime;
        }

        public String getSerialStatus() {
            return serialStatus;
        }

        public boolean isInternalCourse() {
            return internalCourse;
        }

        public boolean isPrivate() {
            // Compares with 0, so a stored 2 or -1 reports true just like 1.
            return isPrivate != 0;
        }

        public List<TagEntity> getTagList() {
            return tagList;
        }

        public List<CourseSummaryBean.CourseEntity.TeacherListEntity> getTeacherList() {
            return teacherList;
        }
    }

    public static class OrgEntity {
        private int id;
        private String name;
        private String summary;
        private String coverImageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }

    public static class CategoryEntity {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * The course-level video: an Aliyun vid with its play auth, or a plain resource URL.
     */
    public static class VideoEntity {
        private String videoId;
        private String playAuth;
        private String resourceUrl;
        /**
         * Sizes throughout this class are longs, while durations are ints.
         */
        private long size;
        private String viewTimes;

        public String getVideoId() {
            return videoId;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public long getSize() {
            return size;
        }

        public String getViewTimes() {
            return viewTimes;
        }
    }

    public static class AudioEntity {
        private String resourceUrl;
        private long size;
        /**
         * Length in seconds.
         */
        private int duration;
        private String viewTimes;

        public String getResourceUrl() {
            return resourceUrl;
        }

        public long getSize() {
            return size;
        }

        public int getDuration() {
            return duration;
        }

        public String getViewTimes() {
            return viewTimes;
        }
    }

    public static class DocEntity {
        private String resourceUrl;
        private long size;
        private String viewTimes;

        public String getResourceUrl() {
            return resourceUrl;
        }

        public long getSize() {
            return size;
        }

        public String getViewTimes() {
            return viewTimes;
        }
    }

    public static class TagEntity {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }

    public static class MyRateEntity {
        private String avatar;
        private String nickName;
        private String content;
        /**
         * rateTime is a long here. The rating in CommentListBean keeps it as text and adds a
         * score.
         */
        private long rateTime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public long getRateTime() {
            return rateTime;
        }
    }

    public static class LearningRecordEntity {
        /**
         * Both ids are text, unlike the int ids elsewhere in this class.
         */
        private String id;
        private String orderId;
        /**
         * A long, so it is not limited to the int range.
         */
        private long secondsLeft;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public long getSecondsLeft() {
            return secondsLeft;
        }
    }

    /**
     * One chapter of the outline. categoryName is filled in by the app ("第1章", ...).
     */
    public static class OutlineEntity {
        private String title;
        private String categoryName;
        /**
         * Starts empty, so a chapter without lessons gives an empty list rather than null.
         */
        private List<LessonListEntity> lessonList = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Used to fill in the chapter label after loading.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<LessonListEntity> getLessonList() {
            return lessonList;
        }

        /**
         * One lesson. lessonName is filled in by the app ("1-1", ...).
         */
        public static class LessonListEntity {
            private int id;
            private String title;
            private String lessonName;
            /**
             * "video", "doc", or another content kind.
             */
            private String contentType;
            /**
             * These flags default to false when not filled.
             */
            private boolean hasContent;
            private boolean allowTry;
            private boolean existAdjunct;
            private int progress;
            /**
             * Length in seconds.
             */
            private int videoDuration;
            /**
             * A long, while videoDuration is an int.
             */
            private long videoSize;
            private String docUrl;
            /**
             * Starts empty. Each entry pairs a url with its size.
             */
            private List<VideoListEntity> videoList = new ArrayList<>();

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLessonName() {
                return lessonName;
            }

            /**
             * Used to fill in the lesson label after loading.
             */
            public void setLessonName(String lessonName) {
                this.lessonName = lessonName;
            }

            public String getContentType() {
                return contentType;
            }

            public boolean isHasContent() {
                return hasContent;
            }

            public boolean isAllowTry() {
                return allowTry;
            }

            public boolean isExistAdjunct() {
                return existAdjunct;
            }

            public int getProgress() {
                return progress;
            }

            public int getVideoDuration() {
                return videoDuration;
            }

            public long getVideoSize() {
                return videoSize;
            }

            public String getDocUrl() {
                return docUrl;
            }

            public List<VideoListEntity> getVideoList() {
                return videoList;
            }

            public static class VideoListEntity {
                private String url;
                private long size;

                public String getUrl() {
                    return url;
                }

                public long getSize() {
                    return size;
                }
            }
        }
    }

    public static class CourseExamListBean {
        private String name;
        private String statusName;
        /**
         * Score and start time arrive as display text, so no number or date is parsed here.
         */
        private String examScore;
        private String startExamTimeName;
        /**
         * -1 or 0 not taken, 2 and 5 other states of the user's exam.
         */
        private int userExamStatusFlag;
        private String examContent;
        /**
         * Starts empty. It lists the courses tied to this exam, each with id, name and cover.
         */
        private List<CourseListBean> courseList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getExamScore() {
            return examScore;
        }

        public String getStartExamTimeName() {
            return startExamTimeName;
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

        /**
         * Carries only the id, name and cover image, far less than CourseEntity.
         */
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
