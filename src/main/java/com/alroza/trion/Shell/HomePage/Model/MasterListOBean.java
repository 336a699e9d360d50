/*
 * Holds the reply listing every master in one large page, keeping pageNo and totalPage from the
 * paging wrapper. Each element extends the index library's pinyin bean and hands its own name over
 * as the text to index. That lets the A-Z list sort and group the masters without a separate
 * mapping step.
 */
package com.alroza.trion.Shell.HomePage.Model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.List;

/**
 * All masters (/master/list with one big page), for the A-Z indexed list.
 */
public class MasterListOBean {

    private boolean success;
    private MasterListBean masterList;

    public boolean isSuccess() {
        return success;
    }

    public MasterListBean getMasterList() {
        return masterList;
    }

    public static class MasterListBean {
        private int pageNo;
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * Indexed by the pinyin initial of the master's name.
         */
        public static class ElementsBean extends BaseIndexPinyinBean {
            private int id;
            private int userId;
            private String name;
            private String avatar;
            private String job;
            private String summary;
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

            public String getAvatar() {
                return avatar;
            }

            public String getJob() {
                return job;
            }

            public String getSummary() {
                return summary;
            }

            public int getRecommand() {
                return recommand;
            }

            /**
             * getTarget is what the pinyin base class reads to build the index letter. Returning
             * name makes the master's name the sort key, so a name starting with 张 (zhang) files
             * under Z.
             */
            @Override
            public String getTarget() {
                return name;
            }
        }
    }
}
