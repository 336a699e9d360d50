package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tree offered for the preference choice (/category/list): top categories, each with
 * the sub categories the user can pick.
 */
public class CategoryTypeBean {

    private boolean success;
    private List<CategoryListBean> categoryList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {
        private int id;
        private String name;
        private List<SubListBean> subList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public static class SubListBean {
            private int id;
            private String name;
            /**
             * Set on the client: whether the user has picked this category.
             */
            private boolean choose;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
