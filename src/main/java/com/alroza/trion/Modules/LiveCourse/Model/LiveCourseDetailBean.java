/*
 * Holds the live course detail response as read-only data: top-level flags describe what the
 * current user may do, and nested types describe the course, its organisation, its lecturer and
 * the chapters with their lessons. Nothing here assigns a field, so every value comes from
 * whatever fills the object.
 */
package com.alroza.trion.Modules.LiveCourse.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课详情（/live/get）：课程、机构、讲师、章节与课时，以及当前用户的权限、申请状态和未完成订单。
 */
public class LiveCourseDetailBean {
    private boolean success;
    /** 用户是否已加入（可观看） */
    private boolean hasPermission;
    /** 是否有权购买（私有课程仅限机构学员） */
    private boolean hasRight;
    /** 机构认证申请状态，-1 未申请 */
    private int applyStatus;
    /** 未完成订单的 id，0 表示没有 */
    private int hasUnfinishedOrder;
    /** 学习截止时间（毫秒） */
    private long liveExpiredTime;
    /**
     * These three stay null if the response has none, so check them before reading their fields.
     */
    private CourseBean course;
    private OrgBean org;
    private LecturerBean lecturer;
    /**
     * Starts empty, so a course without chapters yields an empty list.
     */
    private List<ChapterListBean> chapterList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public boolean isHasRight() {
        return hasRight;
    }

    /**
     * -1 is the only status value this class names; other values pass through unchanged.
     */
    public int getApplyStatus() {
        return applyStatus;
    }

    /**
     * The int doubles as a flag: 0 means none, while any other value, say 57, means an unfinished
     * order exists and is its id.
     */
    public int getHasUnfinishedOrder() {
        return hasUnfinishedOrder;
    }

    /**
     * A millisecond value, so compare it with System.currentTimeMillis(), not a seconds clock.
     */
    public long getLiveExpiredTime() {
        return liveExpiredTime;
    }

    public CourseBean getCourse() {
        return course;
    }

    public OrgBean getOrg() {
        return org;
    }

    public LecturerBean getLecturer() {
        return lecturer;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    /**
     * price is text, not a number, so it cannot be summed or compared without parsing.
     */
    public static class CourseBean {
        private int courseId;
        private String name;
        private String summary;
        private String coverImageUrl;
        /** "免费" or the price text */
        private String price;
        private int validDays;
        private String type;
        /**
         * Exposed by getIsPrivate rather than the usual is-prefix for booleans, so code looking up
         * the getter by name must use that name.
         */
        private boolean isPrivate;

        public int getCourseId() {
            return courseId;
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

        public String getPrice() {
            return price;
        }

        public int getValidDays() {
            return validDays;
        }

        public String getType() {
            return type;
        }

        public boolean getIsPrivate() {
            return isPrivate;
        }
    }

    public static class OrgBean {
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

    public static class LecturerBean {
        private String realName;
        private String remark;
        private String avatarUrl;

        public String getRealName() {
            return realName;
        }

        public String getRemark() {
            return remark;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

    /**
     * A chapter groups lessons under a title; each lesson keeps its own courseId and liveCode.
     */
    public static class ChapterListBean {
        private String title;
        private List<LessonListBean> lessonList = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public List<LessonListBean> getLessonList() {
            return lessonList;
        }

        public static class LessonListBean {
            private int courseId;
            private String liveCode;
            private String title;
            /** 开课状态 0=未开始 1=直播中 2=直播结束 */
            private int liveStatus;
            /** 回放状态 0=未生成 1=可回放 2=直播结束不可回放 */
            private int replayStatus;
            private long liveBeginTime;

            public int getCourseId() {
                return courseId;
            }

            public String getLiveCode() {
                return liveCode;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the raw code: for example liveStatus 2 with replayStatus 1 means the live
             * ended and a replay exists, while 2 with 0 means it ended and the replay is not
             * generated yet.
             */
            public int getLiveStatus() {
                return liveStatus;
            }

            public int getReplayStatus() {
                return replayStatus;
            }

            public long getLiveBeginTime() {
                return liveBeginTime;
            }
        }
    }
}
