// Stand-in for Aliyun VOD downloader 3.x (not served): one media being downloaded.
package com.aliyun.vodplayer.downloader;

/**
 * Holder filled by AliyunDownloadManager; stopped is volatile since stopDownloadMedia sets it
 * while the download thread checks it after each read.
 */
public class AliyunDownloadMediaInfo {
    private String vid;
    private String quality;
    private String format;
    private long size;
    private int progress;
    private String savePath;
    volatile boolean stopped;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
