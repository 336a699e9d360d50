/*
 * Holds the first page of masters for the wheel. masterList and its elements both start non-null,
 * so getMasterList().getElements() can be looped over on a fresh instance. Each element carries
 * the ids, name, job, summary, avatarUrl and the recommend flag.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The gear wheel's masters (/master/list, first page).
 */
public class WheelTeacherBean {

    private boolean success;
    private MasterListBean masterList = new MasterListBean();

    public boolean isSuccess() {
        return success;
    }

    public MasterListBean getMasterList() {
        return masterList;
    }

    public static class MasterListBean {
        private List<ElementsBean> elements = new ArrayList<>();

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            private int id;
            private int userId;
            private String name;
            private String job;
            private String summary;
            /**
             * Named avatarUrl here, while the other master beans in this package use avatar. Each
             * bean reads only the JSON key its field is named after, so the shapes are not
             * interchangeable.
             */
            private String avatarUrl;
            /**
             * 1: a recommended master (red badge).
             */
            private int recommand;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getJob() {
                return job;
            }

            public String getSummary() {
                return summary;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public int getRecommand() {
                return recommand;
            }
        }
    }
}
