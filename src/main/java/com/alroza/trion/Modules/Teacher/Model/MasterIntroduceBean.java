package com.alroza.trion.Modules.Teacher.Model;

/**
 * Reply of /master/{id}: the master's profile. recommand 1 gives the red badge; userId 0 means the
 * master has no account, so nobody can be asked.
 */
public class MasterIntroduceBean {

    private boolean success;
    private String errormsg;
    private MasterBean master;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public MasterBean getMaster() {
        return master;
    }

    public static class MasterBean {
        private int id;
        private int userId;
        private String name;
        private String avatarUrl;
        private String job;
        private String summary;
        /**
         * The long introduction, HTML.
         */
        private String intro;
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

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getJob() {
            return job;
        }

        public String getSummary() {
            return summary;
        }

        public String getIntro() {
            return intro;
        }

        public int getRecommand() {
            return recommand;
        }
    }
}
