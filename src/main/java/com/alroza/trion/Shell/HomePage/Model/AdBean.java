package com.alroza.trion.Shell.HomePage.Model;

/**
 * Reply of /splash/ad: the splash ad to show on the next start (null when there is none).
 */
public class AdBean {

    private boolean success;
    private SplashAdBean splashAd;

    public boolean isSuccess() {
        return success;
    }

    public SplashAdBean getSplashAd() {
        return splashAd;
    }

    public static class SplashAdBean {
        private String name;
        /**
         * File name of the picture, used for the local copy.
         */
        private String image;
        /**
         * Address of the picture; replaced by the local file path once it is downloaded.
         */
        private String imageUrl;
        /**
         * Page opened when the ad is tapped; empty for none.
         */
        private String imageLink;
        private boolean validity;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageLink() {
            return imageLink;
        }

        public boolean isValidity() {
            return validity;
        }
    }
}
