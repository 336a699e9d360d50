package com.alroza.trion.Shell.HomePage.Model;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the news (资讯) list.
 */
public class InformationListsBean {

    private boolean success;
    private NewsListBean newsList;

    public boolean isSuccess() {
        return success;
    }

    public NewsListBean getNewsList() {
        return newsList;
    }

    public static class NewsListBean {
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * One news item. The list hands it on as JSON to the detail screen, which reads it as
         * HomeV2Bean.NewsListBean (id, title, content).
         */
        public static class ElementsBean {
            private int id;
            private String title;
            /**
             * HTML body.
             */
            private String content;
            private String imageUrl;
            /**
             * Plain-text preview of content, made by the list screen; not part of the JSON.
             */
            private transient Spanned spanned;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public Spanned getSpanned() {
                return spanned;
            }

            public void setSpanned(Spanned spanned) {
                this.spanned = spanned;
            }
        }
    }
}
