package com.alroza.trion.Shell.Splash.Model;

/**
 * Reply of the version check. version is null when no newer release is published.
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
        /**
         * Address of the apk.
         */
        private String url;
        private boolean forceUpdate;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public boolean getForceUpdate() {
            return forceUpdate;
        }
    }
}
