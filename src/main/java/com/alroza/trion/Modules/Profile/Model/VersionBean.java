package com.alroza.trion.Modules.Profile.Model;

/**
 * Reply of the version check (/mobile/version): the latest published release, or null.
 */
public class VersionBean {

    private boolean success;
    private VersionEntity version;

    public boolean isSuccess() {
        return success;
    }

    public VersionEntity getVersion() {
        return version;
    }

    public static class VersionEntity {
        /**
         * Version name, compared as a string with the installed one.
         */
        private String version;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
