/*
 * Describes one certificate row: an id, the activity name, a cover image, the holder's real name,
 * the certificate code, a publish date held as a long, and an int status.
 */
package com.alroza.trion.Modules.Profile.Model;

/**
 * One certificate of the older "my certificates" list (CertificateAdapter). status 1: issued.
 */
public class CertificateBean {
    private int id;
    private String activityName;
    private String coverImage;
    private String realName;
    private String certCode;
    private long pubDate;
    /**
     * Compare status with 1 to test whether the certificate is issued; no other value has a
     * meaning in this class.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getRealName() {
        return realName;
    }

    public String getCertCode() {
        return certCode;
    }

    public long getPubDate() {
        return pubDate;
    }

    public int getStatus() {
        return status;
    }
}
