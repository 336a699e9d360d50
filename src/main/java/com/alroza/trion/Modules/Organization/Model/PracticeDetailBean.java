/*
 * Holds the practice course detail reply as nested read-only beans; fav is the only top-level
 * value with a setter. CourseEntity carries prices, class size, discount and tags. CategoryEntity
 * and OrgEntity give names and the organization id. CourseItemsEntity rows pair a name and text
 * with an icon resource. setFav lets the marked state be changed on the held object without
 * reading the reply again.
 */
package com.alroza.trion.Modules.Organization.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * A practice (实训) course (/practice): the course, its category and organization, what the
 * course offers, picture summary, whether the user marked it and the user's standing with the
 * organization (applyState as OrgItemBean's applyStatus).
 */
public class PracticeDetailBean {

    private boolean success;
    private String errormsg;
    private CourseEntity course;
    private CategoryEntity category;
    private OrgEntity org;
    private List<CourseItemsEntity> courseItems = new ArrayList<>();
    private List<String> imageSummaryList = new ArrayList<>();
    /**
     * The only mutable top-level field. The setter changes this object alone; nothing here sends
     * the change anywhere.
     */
    private boolean fav;
    /**
     * Named applyState here, but its codes are OrgItemBean's applyStatus codes. When the reply
     * omits it, the int default is 0, which in those codes means "under review", not -1 "never
     * applied".
     */
    private int applyState;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public CourseEntity getCourse() {
        return course;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public OrgEntity getOrg() {
        return org;
    }

    public List<CourseItemsEntity> getCourseItems() {
        return courseItems;
    }

    public List<String> getImageSummaryList() {
        return imageSummaryList;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public int getApplyState() {
        return applyState;
    }

    /**
     * Prices are text ("1980.00", "免费" in strPrice); minCount/maxCount the class size;
     * discountType 0 member price, 1 member discount, 2 member saving, with discountValue and the
     * resulting discountPrice. intDuration is the duration as plain text for the class screen.
     */
    public static class CourseEntity {
        private int id;
        private String name;
        private String summary;
        private String coverImageUrl;
        private String price;
        private String strPrice;
        /**
         * Both duration and intDuration are Strings despite the second one's name, so parse them
         * before doing any arithmetic.
         */
        private String duration;
        private String intDuration;
        private int learnCount;
        /**
         * Class size bounds are text, so checking minCount against maxCount needs parsing, for
         * example Integer.parseInt("5") on each.
         */
        private String minCount;
        private String maxCount;
        private String requireInfo;
        /**
         * Starts at -1, outside the codes 0 to 2, so a reply without discountType reads as none of
         * the three discount kinds rather than as member price (0).
         */
        private int discountType = -1;
        private String discountValue;
        private String discountPrice;
        /**
         * Starts empty, so a course without tags iterates as zero tags.
         */
        private List<TagEntity> tagList = new ArrayList<>();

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

        public String getPrice() {
            return price;
        }

        public String getStrPrice() {
            return strPrice;
        }

        public String getDuration() {
            return duration;
        }

        public String getIntDuration() {
            return intDuration;
        }

        public int getLearnCount() {
            return learnCount;
        }

        public String getMinCount() {
            return minCount;
        }

        public String getMaxCount() {
            return maxCount;
        }

        public String getRequireInfo() {
            return requireInfo;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getDiscountValue() {
            return discountValue;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public List<TagEntity> getTagList() {
            return tagList;
        }
    }

    public static class TagEntity {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }

    public static class CategoryEntity {
        /**
         * id is read but has no getter; only the name leaves this object.
         */
        private int id;
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class OrgEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One thing the course offers (meals, lodging, ...): res is the icon's drawable id.
     */
    public static class CourseItemsEntity {
        private String name;
        private String text;
        /**
         * When unset, res is 0, and 0 is never a valid Android resource id. Check it before using
         * it as an icon.
         */
        private int res;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public int getRes() {
            return res;
        }
    }
}
