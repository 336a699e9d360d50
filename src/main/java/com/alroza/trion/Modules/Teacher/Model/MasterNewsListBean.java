/*
 * Holds one page of news items about a master, each with an id, title, image URL and update time.
 * Only totalPage and the elements can be read, and isEmpty treats a null list as empty.
 */
package com.alroza.trion.Modules.Teacher.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /master/{id}/newsList: one page of news items about the master.
 */
public class MasterNewsListBean {

    private boolean success;
    private String errormsg;
    private NewsListBean newsList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public NewsListBean getNewsList() {
        return newsList;
    }

    public static class NewsListBean {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * True for a null or empty elements list.
         */
        public boolean isEmpty() {
            return elements == null || elements.isEmpty();
        }

        public static class ElementsBean {
            private int id;
            private String title;
            private String imageUrl;
            /**
             * A long number rather than a formatted date String like createTime in the other
             * beans, so it must be formatted before display.
             */
            private long updateTime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public long getUpdateTime() {
                return updateTime;
            }
        }
    }
}
