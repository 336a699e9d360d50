/*
 * Holds the replay response as read-only data: the lesson with its video text, the courseware
 * files and the chat history. Both lists start empty, while lesson stays null if absent.
 */
package com.alroza.trion.Modules.LiveCourse.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播回放（/live/lesson/replay）：课时（liveVideo 是回放视频的 JSON 数组文本 [{"url":..}]）、
 * 课件列表和聊天记录（每条 chat 是一条 LiveChatBean 的 JSON 文本）。
 */
public class LiveReplayBean {
    private boolean success;
    private LessonBean lesson;
    private List<CoursewareListBean> coursewareList = new ArrayList<>();
    private List<ChatListBean> chatList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public LessonBean getLesson() {
        return lesson;
    }

    public List<CoursewareListBean> getCoursewareList() {
        return coursewareList;
    }

    public List<ChatListBean> getChatList() {
        return chatList;
    }

    public static class LessonBean {
        private String courseName;
        /**
         * Plain text, not a parsed list, so it must be parsed as a JSON array before its url
         * entries can be read.
         */
        private String liveVideo;

        public String getCourseName() {
            return courseName;
        }

        public String getLiveVideo() {
            return liveVideo;
        }
    }

    public static class CoursewareListBean {
        /** "ppt" (pages in imageList) or another file type (fileUrl) */
        private String type;
        private String fileName;
        private String fileUrl;
        /**
         * For "ppt" the pages are read from imageList in order; for other types fileUrl holds the
         * document and imageList can be empty.
         */
        private List<ImageListBean> imageList = new ArrayList<>();

        public String getType() {
            return type;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public static class ImageListBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }

    public static class ChatListBean {
        /**
         * Each entry needs a second parse into LiveChatBean before its sender and text can be
         * read.
         */
        private String chat;

        public String getChat() {
            return chat;
        }
    }
}
