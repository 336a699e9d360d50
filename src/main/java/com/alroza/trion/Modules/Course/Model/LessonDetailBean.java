package com.alroza.trion.Modules.Course.Model;

/**
 * Reply of the lesson detail request: one lesson of a course with its video (Aliyun vid and play
 * auth, or a plain resource URL) or its document URL.
 */
public class LessonDetailBean {

    private boolean success;
    private LessonEntity lesson;

    public boolean isSuccess() {
        return success;
    }

    public LessonEntity getLesson() {
        return lesson;
    }

    public static class LessonEntity {
        private int id;
        /**
         * "video", "doc", or another content kind.
         */
        private String contentType;
        private String docUrl;
        /**
         * The text of a "text" lesson (HTML).
         */
        private String content;
        private boolean existAdjunct;
        private VideoEntity video;

        public int getId() {
            return id;
        }

        public String getContentType() {
            return contentType;
        }

        public String getDocUrl() {
            return docUrl;
        }

        public String getContent() {
            return content;
        }

        public boolean isExistAdjunct() {
            return existAdjunct;
        }

        public VideoEntity getVideo() {
            return video;
        }

        /**
         * An empty videoId means the lesson plays from resourceUrl.
         */
        public static class VideoEntity {
            private String videoId;
            private String playAuth;
            private String resourceUrl;
            private long size;

            public String getVideoId() {
                return videoId;
            }

            public String getPlayAuth() {
                return playAuth;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }

            public long getSize() {
                return size;
            }
        }
    }
}
