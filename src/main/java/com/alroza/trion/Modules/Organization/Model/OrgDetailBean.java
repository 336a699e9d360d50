/*
 * Holds the organization home page reply as plain fields with getters and no logic of its own. The
 * top level carries the success flag and error text, and nested types cover each section:
 * OrgEntity for the organization, PopListEntity rows paired by index with imagesList,
 * BulletinListBean rows, Bean wrapping course rows, and RecommendListEntity with its
 * ContentListEntity rows. Only ContentListEntity has setters, for price and duration, so those two
 * values can be replaced after the reply is read. Every other field stays as it was filled.
 */
package com.alroza.trion.Modules.Organization.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * An organization's home page (/org/home): the organization, its banner images and the content
 * each banner opens (popList, same order), its bulletins, live courses, and either recommended
 * groups or the default course and content lists.
 */
public class OrgDetailBean {

    private boolean success;
    private String errormsg;
    private OrgEntity org;
    /**
     * Banner i opens popList entry i. The two lists are separate fields, so a reader indexing
     * popList by a banner position must keep that index within popList's own size.
     */
    private List<String> imagesList = new ArrayList<>();
    private List<PopListEntity> popList = new ArrayList<>();
    private List<BulletinListBean> bulletinList = new ArrayList<>();
    /**
     * liveList starts as an empty Bean, so getLiveList() returns an object to iterate when the
     * reply leaves it out, provided the object is built through the no-arg constructor.
     */
    private Bean liveList = new Bean();
    /**
     * This field and defaultContentList have no initializer, unlike liveList, so they are null
     * whenever the reply lacks them. Check for null before calling getElements().
     */
    private Bean defaultCourseList;
    private Bean defaultContentList;
    /**
     * Starts empty. The class comment's "either recommended groups or default lists" is not
     * enforced here: both this list and the default lists may be filled, or both may be empty.
     */
    private List<RecommendListEntity> recommendList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public OrgEntity getOrg() {
        return org;
    }

    public List<String> getImagesList() {
        return imagesList;
    }

    public List<PopListEntity> getPopList() {
        return popList;
    }

    public List<BulletinListBean> getBulletinList() {
        return bulletinList;
    }

    public Bean getLiveList() {
        return liveList;
    }

    public Bean getDefaultCourseList() {
        return defaultCourseList;
    }

    public Bean getDefaultContentList() {
        return defaultContentList;
    }

    public List<RecommendListEntity> getRecommendList() {
        return recommendList;
    }

    /**
     * The organization; apply is true for a member, applyStatus as in OrgItemBean. remark is the
     * HTML introduction.
     */
    public static class OrgEntity {
        /**
         * id is an int here, while Bean.ElementsBean carries orgId as a String. Comparing the two
         * needs a conversion, for example String.valueOf(id).equals(orgId).
         */
        private int id;
        private String name;
        private String summary;
        private String remark;
        private String logoImageUrl;
        private boolean apply;
        /**
         * Use applyStatus when the exact state matters, for example 3 for an invitation. apply
         * only separates members from everyone else.
         */
        private int applyStatus;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getRemark() {
            return remark;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }

        public boolean isApply() {
            return apply;
        }

        public int getApplyStatus() {
            return applyStatus;
        }
    }

    /**
     * What a banner opens: contentType 0 course, 1 practice course, 2 nothing, 3 web page (url).
     */
    public static class PopListEntity {
        private int contentId;
        private int contentType;
        private String name;
        private String publishType;
        /**
         * url is only read for contentType 3. For the course types 0 and 1, contentId is the value
         * that identifies what to open.
         */
        private String url;

        public int getContentId() {
            return contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public String getName() {
            return name;
        }

        public String getPublishType() {
            return publishType;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A bulletin; its JSON is read by the detail screen as a news item (title, content, updateTime).
     */
    public static class BulletinListBean {
        /**
         * id is read from the reply but has no getter, so only title, content and updateTime are
         * visible outside this object.
         */
        private int id;
        private String title;
        private String content;
        private long updateTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * A list of courses (live, default courses, default content).
     */
    public static class Bean {
        /**
         * Starts empty, so a Bean that is present but has no elements key still iterates as zero
         * rows.
         */
        private List<ElementsBean> elements = new ArrayList<>();

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * contentType (content lists): 0 mp4, 1 audio/video, else document.
         */
        public static class ElementsBean {
            private int courseId;
            /**
             * orgId is text here, while OrgEntity.id and RecommendListEntity.orgId are ints. Parse
             * it, or compare it as a string, before matching against those ids.
             */
            private String orgId;
            private String name;
            private String coverImageUrl;
            /**
             * price is text, not a number, so any arithmetic or ordering on it has to parse it
             * first.
             */
            private String price;
            /**
             * duration is an int here but courseDuration in ContentListEntity is a String, so the
             * two kinds of course row need different formatting.
             */
            private int duration;
            private int contentType;
            private String serialStatus;
            /**
             * The getter is getIsPrivate(), not isPrivate(). ContentListEntity uses the same name,
             * so both row kinds expose this flag the same way.
             */
            private boolean isPrivate;
            private boolean internalCourse;

            public int getCourseId() {
                return courseId;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getName() {
                return name;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getPrice() {
                return price;
            }

            public int getDuration() {
                return duration;
            }

            public int getContentType() {
                return contentType;
            }

            public String getSerialStatus() {
                return serialStatus;
            }

            public boolean getIsPrivate() {
                return isPrivate;
            }

            public boolean isInternalCourse() {
                return internalCourse;
            }
        }
    }

    /**
     * A recommended group: contentType 0 courses, 1 practice, 2 content (a one-column list).
     */
    public static class RecommendListEntity {
        private String name;
        /**
         * An int, unlike the String orgId of Bean.ElementsBean.
         */
        private int orgId;
        private int contentType;
        /**
         * Starts empty, so a group without contentList renders as zero rows rather than failing on
         * null.
         */
        private List<ContentListEntity> contentList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getContentType() {
            return contentType;
        }

        public List<ContentListEntity> getContentList() {
            return contentList;
        }

        /**
         * courseType "mooc" or "practice"; courseContentType "0" mp4, "1" audio/video, else
         * document; publishType "platform" or "org".
         */
        public static class ContentListEntity {
            private int courseId;
            private String courseName;
            private String courseCoverImage;
            private String courseType;
            /**
             * The codes are Strings, not ints as in Bean.ElementsBean.contentType. Test them with
             * equals, as in "0".equals(getCourseContentType()); a missing value is null and falls
             * into the "document" case.
             */
            private String courseContentType;
            private String coursePrice;
            private String courseDuration;
            private String publishType;
            private String serialStatus;
            private boolean isPrivate;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseCoverImage() {
                return courseCoverImage;
            }

            public String getCourseType() {
                return courseType;
            }

            public String getCourseContentType() {
                return courseContentType;
            }

            public String getCoursePrice() {
                return coursePrice;
            }

            /**
             * coursePrice and courseDuration are the only fields in this file with setters, so
             * they are the only values that can be rewritten after the reply is read.
             */
            public void setCoursePrice(String coursePrice) {
                this.coursePrice = coursePrice;
            }

            public String getCourseDuration() {
                return courseDuration;
            }

            public void setCourseDuration(String courseDuration) {
                this.courseDuration = courseDuration;
            }

            public String getPublishType() {
                return publishType;
            }

            public String getSerialStatus() {
                return serialStatus;
            }

            public boolean getIsPrivate() {
                return isPrivate;
            }
        }
    }
}
