package com.alroza.trion.Modules.Course.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the micro-certification detail (NetConfig.PROJECTDETAIL, cert/project/detail): the
 * project with its organization, related positions, its plan (online courses, offline courses,
 * practice courses), its exams and the user's state (bought, certificate). The detail screen
 * hands it as JSON ("data") to its three tabs.
 */
public class ProjectDetailBean {

    private boolean success;
    private String errormsg;
    private CertProjectBean certProject;
    private OrgBean org;
    private boolean hasBought;
    /**
     * 1 when the user may receive the certificate (all requirements met).
     */
    private int certStatus;
    private boolean hasUserInfo;
    private List<PositionListBean> positionList = new ArrayList<>();
    private List<CourseOnlineListBean> courseOnlineList = new ArrayList<>();
    private List<CourseListBeanX> courseList = new ArrayList<>();
    private List<CoursePracticeListBean> coursePracticeList = new ArrayList<>();
    private List<ExamOnlineListBean> examOnlineList = new ArrayList<>();
    private List<ExamListBeanX> examList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public CertProjectBean getCertProject() {
        return certProject;
    }

    public OrgBean getOrg() {
        return org;
    }

    public boolean isHasBought() {
        return hasBought;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public boolean isHasUserInfo() {
        return hasUserInfo;
    }

    public List<PositionListBean> getPositionList() {
        return positionList;
    }

    public List<CourseOnlineListBean> getCourseOnlineList() {
        return courseOnlineList;
    }

    public List<CourseListBeanX> getCourseList() {
        return courseList;
    }

    public List<CoursePracticeListBean> getCoursePracticeList() {
        return coursePracticeList;
    }

    public List<ExamOnlineListBean> getExamOnlineList() {
        return examOnlineList;
    }

    public List<ExamListBeanX> getExamList() {
        return examList;
    }

    /**
     * The project. price is the display text ("免费" or an amount); saleMethod 1 means the
     * online courses are sold with the project (their learning state is shown once bought).
     */
    public static class CertProjectBean {
        private int id;
        private String name;
        private String orgName;
        private String coverImageUrl;
        private String summary;
        private String description;
        private String price;
        private int saleMethod;
        private int joinCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getSummary() {
            return summary;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public int getSaleMethod() {
            return saleMethod;
        }

        public int getJoinCount() {
            return joinCount;
        }
    }

    public static class OrgBean {
        private int id;
        private String name;
        private String logoImage;
        private String summary;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public String getSummary() {
            return summary;
        }
    }

    /**
     * A position (job) the certification relates to.
     */
    public static class PositionListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * An online course of the plan with the user's learning state. Times are time stamps in
     * milliseconds; secondsLeft is negative once the learning period has run out; neverExpired
     * 1 means no end.
     */
    public static class CourseOnlineListBean {
        private int courseId;
        private String name;
        private String courseSummary;
        private String coverImageUrl;
        private long lastAccessTime;
        private long expiredTime;
        private long secondsLeft;
        private int neverExpired;
        private int progress;

        public int getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getCourseSummary() {
            return courseSummary;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public long getLastAccessTime() {
            return lastAccessTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public long getSecondsLeft() {
            return secondsLeft;
        }

        public int getNeverExpired() {
            return neverExpired;
        }

        public int getProgress() {
            return progress;
        }
    }

    /**
     * An offline course of the plan; price is the display text ("免费" or an amount).
     */
    public static class CourseListBeanX {
        private String name;
        private String courseSummary;
        private String price;

        public String getName() {
            return name;
        }

        public String getCourseSummary() {
            return courseSummary;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * A practice class of the plan; its courseId is the class whose timetable can be shown.
     */
    public static class CoursePracticeListBean {
        private int courseId;
        private String name;
        private String courseSummary;
        private String price;

        public int getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getCourseSummary() {
            return courseSummary;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class ExamOnlineListBean {
        private String name;
        private String startTimeStr;
        private String endTimeStr;

        public String getName() {
            return name;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }
    }

    /**
     * An offline exam; times are time stamps in milliseconds.
     */
    public static class ExamListBeanX {
        private String name;
        private String examSummary;
        private long startTime;
        private long endTime;

        public String getName() {
            return name;
        }

        public String getExamSummary() {
            return examSummary;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
