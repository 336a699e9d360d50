/*
 * Holds the reply for one article: a success flag and the news item with its id, title and HTML
 * content. news stays null until the reply sets it, so check isSuccess and null before reading it.
 */
package com.alroza.trion.Shell.HomePage.Model;

/**
 * One news article (/news/{id}).
 */
public class NewsDetailOBean {

    private boolean success;
    private NewsBean news;

    public boolean isSuccess() {
        return success;
    }

    public NewsBean getNews() {
        return news;
    }

    public static class NewsBean {
        private int id;
        private String title;
        /**
         * HTML body.
         */
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
