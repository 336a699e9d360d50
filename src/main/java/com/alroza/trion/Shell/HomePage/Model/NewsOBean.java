/*
 * Holds one page of news headlines for one type. It carries the paging numbers pageNo, pageSize
 * and totalPage, plus the page's elements, each just an id, a title and a text date. newsList
 * stays null until a reply sets it.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the news of one type (/news/list?type=).
 */
public class NewsOBean {

    private boolean success;
    private NewsListBean newsList;

    public boolean isSuccess() {
        return success;
    }

    public NewsListBean getNewsList() {
        return newsList;
    }

    public static class NewsListBean {
        private int pageNo;
        private int pageSize;
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        /**
         * pageNo compared with totalPage tells whether another page exists: page 2 of 3 has one
         * more, page 3 of 3 has none.
         */
        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            private int id;
            private String title;
            /**
             * Publication date as text.
             */
            private String times;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTimes() {
                return times;
            }
        }
    }
}
