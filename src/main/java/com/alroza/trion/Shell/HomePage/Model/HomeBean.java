/*
 * Holds the reply of the older home page: a success flag, banner ads, recommended entries,
 * category blocks and certified organisations. Each category block carries its sub categories and
 * a display type. Ad entries pair an image with an actionType and an action string that together
 * name a target. Category blocks choose a vertical or paged layout through displayType. Every list
 * starts empty rather than null, and all values are read through getters.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the old home page (/home): banner ads, recommended entries, the category blocks with
 * their sub categories, and the certified organisations.
 */
public class HomeBean {

    private boolean success;
    /**
     * All four lists start empty rather than null, so they can be iterated without a null check
     * when the object was built with these defaults.
     */
    private List<AdListEntity> adList = new ArrayList<>();
    private List<RecommandListEntity> recommandList = new ArrayList<>();
    private List<CategoryListEntity> categoryList = new ArrayList<>();
    private List<OrgEntity> identifiedOrgList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<AdListEntity> getAdList() {
        return adList;
    }

    public List<RecommandListEntity> getRecommandList() {
        return recommandList;
    }

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public List<OrgEntity> getIdentifiedOrgList() {
        return identifiedOrgList;
    }

    /**
     * actionType: url - 链接；spec - 专场；category - 类别；course - 课程; action holds the target.
     */
    public static class AdListEntity {
        /**
         * Image shown for the ad; actionType and action together say what the ad points to.
         */
        private String imageUrl;
        private String actionType;
        private String action;
        private String actionName;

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
    }

    /**
     * A recommended entry carrying only an id, a name and a cover image.
     */
    public static class RecommandListEntity {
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

    /**
     * A category block; all of its sub categories share the one display mode set by displayType.
     */
    public static class CategoryListEntity {
        private int id;
        private String name;
        /**
         * 0: sub categories listed vertically; otherwise a horizontal pager.
         */
        private int displayType;
        private List<SubListEntity> subList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getDisplayType() {
            return displayType;
        }

        public List<SubListEntity> getSubList() {
            return subList;
        }

        /**
         * A sub category tile with id, name and cover image.
         */
        public static class SubListEntity {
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

    /**
     * orgId is an int here, while the organisation events in this package carry organisation ids
     * as String.
     */
    public static class OrgEntity {
        private int orgId;
        private String orgName;

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }
    }
}
