// Stand-in for ShareSDK (not served): a sign-in/share platform. No platform SDK is present, so
// authorize() and showUser() report onCancel to the listener (on the main thread); nothing succeeds
// and isAuthValid() stays false.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    /**
     * The removeCookie argument is ignored in this stub, which only empties the account data; in
     * ShareSDK, passing true also clears the platform's web login cookies.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /**
     * The flag is stored but nothing in this stub reads it, so authorize() behaves the same either
     * way; in ShareSDK, SSOSetting(true) turns off sign-in through the platform's installed client
     * app and uses web authorization instead.
     */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void authorize() {
        reportCancel(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        reportCancel(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        reportCancel(ACTION_SHARE);
    }

    private void reportCancel(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onCancel(Platform.this, action);
            }
        });
    }

    /** What one share sends. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String siteUrl;
        private String imageUrl;
        private int shareType;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getSiteUrl() { return siteUrl; }
        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public int getShareType() { return shareType; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
