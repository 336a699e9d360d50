package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the boutique (精品) course list, with the banner ads shown above it.
 */
public class GoodCourseBean {

    private boolean success;
    private List<AdListBean> adList = new ArrayList<>();
    private SpecListBean specList;

    public boolean isSuccess() {
        return success;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }

    public SpecListBean getSpecList() {
        return specList;
    }

    /**
     * A banner ad. actionType says what action holds: "spec" a spec id, "category" a category
     * id, "url" a web address, "practice" or "course" a course id.
     */
    public static class AdListBean {
        private String imageUrl;
        private String actionType;
        private String action;
        private String actionName;
        /**
         * "mooc" for a MOOC course; otherwise the player is chosen from the course detail.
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

    public static class SpecListBean {
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            private int id;
            private String name;
            private String summary;
            private String coverImageUrl;
            private String price;
            private String coursePrice;
            /**
             * 3 while the spec's activity is running.
             */
            private int status;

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

            public String getCoursePrice() {
                return coursePrice;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
