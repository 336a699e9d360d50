/*
 * Holds one page of masters from the reply: a success flag, the total page count a paging list
 * needs to know when to stop, and the page's elements. The elements start as an empty list.
 * masterList stays null until the reply sets it.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the masters (experts) list.
 */
public class MasterListsBean {

    private boolean success;
    private MasterListBean masterList;

    public boolean isSuccess() {
        return success;
    }

    public MasterListBean getMasterList() {
        return masterList;
    }

    public static class MasterListBean {
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * A display-only master made of name, avatar, job and orgName. It has no id, so an item
         * from this list cannot be matched to a master record by number.
         */
        public static class ElementsBean {
            private String name;
            private String avatar;
            private String job;
            private String orgName;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getJob() {
                return job;
            }

            public String getOrgName() {
                return orgName;
            }
        }
    }
}
