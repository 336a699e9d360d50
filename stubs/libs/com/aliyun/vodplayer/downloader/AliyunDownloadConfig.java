// Stand-in for Aliyun VOD downloader 3.x (not served): where downloads go and how many run at once
// (the key file path is kept but not used: the stand-in stores the media as fetched).
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadConfig {
    private String downloadDir;
    private String secretImagePath;
    private int maxNums = 1;

    public String getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public String getSecretImagePath() {
        return secretImagePath;
    }

    public void setSecretImagePath(String secretImagePath) {
        this.secretImagePath = secretImagePath;
    }

    public int getMaxNums() {
        return maxNums;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }
}
