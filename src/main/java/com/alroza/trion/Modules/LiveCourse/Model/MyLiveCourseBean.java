/*
 * Holds one parsed page of the user's joined live courses. It carries a success flag, then a
 * RecordListBean with the page count and the course rows, each row having an id, name, cover image
 * url and expiry time. Only getters are exposed, so the values come from whatever fills the
 * fields.
 */
package com.alroza.trion.Modules.LiveCourse.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播课（/myLive）：分页的加入记录。
 */
public class MyLiveCourseBean {
    private boolean success;
    /**
     * Has no default, so getRecordList returns null until a value is set.
     */
    private RecordListBean recordList;

    public boolean isSuccess() {
        return success;
    }

    public RecordListBean getRecordList() {
        return recordList;
    }

    public static class RecordListBean {
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            private int courseId;
            private String courseName;
            private String coverImageUrl;
            private long expiredTime;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public long getExpiredTime() {
                return expiredTime;
            }
        }
    }
}
