package com.alroza.trion.Modules.Organization.Model;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of an organization's bulletins (/org/bulletin/list): total count and the page's rows.
 */
public class OrgBulletinListBean {

    private boolean success;
    private int total;
    private List<ElementsBean> elements = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public int getTotal() {
        return total;
    }

    public List<ElementsBean> getElements() {
        return elements;
    }

    /**
     * A bulletin; its JSON (title, content, updateTime) is also what the detail screen reads as a
     * news item, so the plain-text copy is transient and stays out of it.
     */
    public static class ElementsBean {
        private int id;
        private String title;
        private String content;
        private long updateTime;
        private transient Spanned spanned;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Spanned getSpanned() {
            return spanned;
        }

        public void setSpanned(Spanned spanned) {
            this.spanned = spanned;
        }
    }
}
