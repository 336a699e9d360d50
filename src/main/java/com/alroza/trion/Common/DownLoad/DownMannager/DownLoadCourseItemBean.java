package com.alroza.trion.Common.DownLoad.DownMannager;

import android.content.Context;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One downloadable lesson, video, audio or document, kept per user by phone. parentId is the
 * courseId of its DownLoadCourseBean row (9991 videos, 9992 audios, 9993 documents, otherwise the
 * course); videoId is the lesson id (or the course id for the 999x groups). Items with a vid and
 * play auth go through the Aliyun downloader, the others are fetched from url.
 */
@Table(name = "download")
public class DownLoadCourseItemBean {

    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "parentId")
    private int parentId;

    @Column(name = "specId")
    private int specId;

    @Column(name = "videoId")
    private int videoId;

    @Column(name = "phone")
    private String phone;

    /**
     * 0 video, 1 audio, 2 document.
     */
    @Column(name = "type")
    private int type;

    /**
     * "0" not started, "1" downloading, "2" paused, "3" finished.
     */
    @Column(name = "label")
    private String label;

    /**
     * DownloadState value. Kept as an int so the column exists whether or not DownloadManager has
     * registered DownloadStateConverter before the table is first read.
     */
    @Column(name = "state")
    private int state = DownloadState.STOPPED.value();

    /**
     * Percent, 0 to 100.
     */
    @Column(name = "progress")
    private int progress;

    /**
     * Bytes.
     */
    @Column(name = "size")
    private long size;

    @Column(name = "fileLength")
    private long fileLength;

    @Column(name = "url")
    private String url;

    @Column(name = "vid")
    private String vid;

    @Column(name = "auth")
    private String auth;

    /**
     * Folder of the item's files; deleted with the item.
     */
    @Column(name = "path")
    private String path;

    @Column(name = "fileSavePath")
    private String fileSavePath;

    @Column(name = "autoResume")
    private boolean autoResume;

    @Column(name = "autoRename")
    private boolean autoRename;

    /**
     * Whether the item is in the download list; set by the screens, not stored.
     */
    private boolean isDownLoad = false;

    /**
     * Screen that queued the item, used for the detail requests of the next queued download.
     */
    private Context context;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public DownloadState getState() {
        return DownloadState.valueOf(state);
    }

    public void setState(DownloadState state) {
        this.state = state.value();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Progress as text, e.g. "40%".
     */
    public String getPercent() {
        return progress + "%";
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Never null: an item without a vid (fetched from url) gives "", which DownloadCallback reads
     * with isEmpty().
     */
    public String getVid() {
        return vid == null ? "" : vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
