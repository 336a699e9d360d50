/*
 * Holds a quiz response as plain read-only data: a success flag with an error message, then the
 * questions in order, each with its options. Nothing in these classes assigns a field, so every
 * value comes from whatever fills the object, such as a JSON parser.
 */
package com.alroza.trion.Modules.Exam.Model;

import java.util.List;

/**
 * A lesson quiz (/quiz, /private/quiz): the questions in order. type is "single", "multiple" or
 * "answer" (short answer); an option's contentType is "text" or an image.
 */
public class QuizBean {

    private boolean success;
    private String errormsg;
    /**
     * Has no initializer, so it stays null, not empty, when nothing fills it; check it before
     * iterating.
     */
    private List<QuestionListEntity> questionList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<QuestionListEntity> getQuestionList() {
        return questionList;
    }

    public static class QuestionListEntity {
        private int id;
        private String type;
        private String title;
        private String titleImage;
        private List<OptionListEntity> optionList;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public List<OptionListEntity> getOptionList() {
            return optionList;
        }

        public static class OptionListEntity {
            private String contentType;
            private String text;
            private String image;
            /**
             * Defaults to false when not set, so an option missing the flag reads as wrong.
             */
            private boolean right;

            public String getContentType() {
                return contentType;
            }

            public String getText() {
                return text;
            }

            public String getImage() {
                return image;
            }

            public boolean isRight() {
                return right;
            }
        }
    }
}
