package com.alroza.trion.Modules.Profile.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /msg/list (one page of the user's notices); /msg/updateStatus and /msg/delete answer
 * with the same type (success only).
 */
public class NotificationListBean {

    private boolean success;
    private String errormsg;
    private MsgNoticeListBean msgNoticeList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public MsgNoticeListBean getMsgNoticeList() {
        return msgNoticeList;
    }

    public static class MsgNoticeListBean {
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ElementsBean> elements = new ArrayList<>();

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * True when this page holds no notice.
         */
        public boolean isEmpty() {
            return elements == null || elements.isEmpty();
        }

        /**
         * One notice. templateId says what it is about (0/14 organisation application, 15 a
         * course: elementId is its id, 20/21 coupons, 22 a rating request: param is
         * "{courseId:N}"); isRead 0 unread, 1 read; operationTime in milliseconds.
         */
        public static class ElementsBean {
            private int id;
            private String content;
            private String templateId;
            private String elementId;
            private String param;
            private int isRead;
            private long operationTime;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getTemplateId() {
                return templateId;
            }

            public String getElementId() {
                return elementId;
            }

            public String getParam() {
                return param;
            }

            public int getIsRead() {
                return isRead;
            }

            public long getOperationTime() {
                return operationTime;
            }
        }
    }
}
