package com.alroza.trion.Common.Push;

/**
 * The JSON body of a vendor-channel push (Xiaomi/Huawei) handed to MipushActivity: the custom
 * fields of the message are under "extra" (category: 101/102/103 home tabs, 201 a URL,
 * 301/302/303 a course, content or special course; params: the URL or id).
 */
public class MipushBean {

    private String display_type;
    private BodyBean body;
    private ExtraBean extra;

    public String getDisplay_type() {
        return display_type;
    }

    public BodyBean getBody() {
        return body;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class BodyBean {
        private String title;
        private String text;
        private String ticker;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getTicker() {
            return ticker;
        }
    }

    public static class ExtraBean {
        private String category;
        private String params;

        public String getCategory() {
            return category;
        }

        public String getParams() {
            return params;
        }
    }
}
