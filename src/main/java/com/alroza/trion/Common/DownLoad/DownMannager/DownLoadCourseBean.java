/*
 * Maps one row of the course table through xUtils annotations and builds display text for a
 * downloaded course. The text comes from the DownLoadCourseItemBean rows whose parentId equals
 * this courseId and whose phone equals the current Config.PHONE. getCount, getPercent, isDownLoad
 * and getCountSize query DBConfig.db again on every call and write what they find back into count,
 * finishSize or downLoadSize. So the no-arg getDownLoadSize and getCountText return whatever the
 * last such call left. courseId 9991, 9992 and 9993 and type 99999 each take their own branch, and
 * a DbException is printed and the method falls back to its default result.
 */
package com.alroza.trion.Common.DownLoad.DownMannager;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

@Table(name = "course")
public class DownLoadCourseBean {
    /**
     * Row primary key, separate from courseId; the item queries match on courseId, never on this
     * id.
     */
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "courseId")
    private int courseId;

    @Column(name = "coverImageUrl")
    private String coverImageUrl;

    public String getSerialStatus() {
        return serialStatus;
    }

    public void setSerialStatus(String serialStatus) {
        this.serialStatus = serialStatus;
    }

    @Column(name = "serialStatus")
    private String serialStatus;
    /**
     * Overwritten with a fresh row count by getCount and by the special-id branches of getPercent,
     * so its stored value is only as current as the last such call.
     */
    @Column(name = "count")
    private int count;  //下载个数

    public void setCountText(String countText) {
        this.countText = countText;
    }

    @Column(name = "countText")
    private String countText;


    /**
     * Holds the finishSize/courseCount text that getPercent builds; setPercent ignores its
     * argument, so only getPercent ever writes this field.
     */
    private String percent;
    /**
     * Written only by setCountSize; getCountSize computes its text from scratch and never reads
     * this field.
     */
    private String countSize;//总大小

    @Column(name = "courseCount")
    private int courseCount;//课程个数
    @Column(name = "lave")
    private int lave;

    @Column(name = "isDel")
    private boolean isDel;
    @Column(name = "phone")
    private String phone;

    @Column(name = "type")
    private int type;
    @Column(name = "parentId")
    private int parentId;

    @Column(name = "path")
    private String path;

    /**
     * JSON that getCountSize parses with Gson into a CourseDetailBean to get each lesson's size;
     * when parsing yields null the size text is "0.0MB".
     */
    @Column(name = "data")
    private String data; //为详细课程记录
    /**
     * Set by getPercent to the number of item rows at progress 100 and returned by getCountText,
     * so it stays 0 until getPercent has run.
     */
    @Column(name = "finishSize")
    private int finishSize = 0;  //下载完成多少集课程
    private boolean isDownLoad = false;
    /**
     * Finished byte total, rewritten by getPercent and by the type 99999 branch of getCountSize;
     * the other branches of getCountSize only read it.
     */
    long downLoadSize = 0;

    public DownLoadCourseBean (){
        // Runs the item query once while courseId still holds its default 0; later getCount calls
        // repeat it with the real courseId.
        getCount();
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Counts item rows with parentId courseId for the current phone and stores the result in the
     * count field. With no phone it returns 0 and leaves the field as it was. On a DbException the
     * field keeps its old value and that value is returned.
     */
    public int getCount() {

        int count =0;
        if (Config.PHONE != null){
            try {
                List<DownLoadCourseItemBean> dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",courseId).and("phone","=", Config.PHONE).findAll();
                if (dataList != null){
                    this.count = dataList.size();
                }else{
                    this.count = 0;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            count = this.count;
        }
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLave() {
        return lave;
    }

    public void setLave(int lave) {
        this.lave = lave;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns finishSize, the finished-item count, not the countText column, so it is only current
     * after getPercent has run.
     */
    public int getCountText() {
        return finishSize;
    }

    public long getDownLoadSize(){
        return downLoadSize;
    }
    /**
     * Builds the progress text in two phases. First it reloads the finished item rows (progress
     * 100) and the child course rows, sets finishSize and recomputes downLoadSize. Then it returns
     * a count label for courseId 9991, 9992 or 9993, or a child course count for type 99999.
     * Otherwise it returns "已缓存:" plus finishSize/courseCount; for example, 3 finished of 10 gives
     * "已缓存:3/10".
     */
    public String getPercent() {
        List<DownLoadCourseItemBean> dataList = null;
        List<DownLoadCourseBean> specList = null;
        try {
            dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", courseId).and("phone", "=", Config.PHONE).and("progress","=",100).findAll();
            specList = DBConfig.db.selector(DownLoadCourseBean.class).where("parentId", "=", courseId).and("phone", "=", Config.PHONE).findAll();
            // Duplicate rows are dropped through contains, which relies on
            // DownLoadCourseItemBean.equals, so that only distinct rows add to downLoadSize.
            List<DownLoadCourseItemBean> newDataList = new ArrayList<DownLoadCourseItemBean>();
            for (DownLoadCourseItemBean b : dataList){
                if (!newDataList.contains(b)){
                    newDataList.add(b);
                }
            }
            if (newDataList != null ){
                finishSize = dataList.size();
                downLoadSize = 0;
                for (DownLoadCourseItemBean b : newDataList){
                    downLoadSize += b.getSize();
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        try {
            // Built before the branches so the field is current even when a special id returns
            // early with a different label.
            percent = finishSize + "/" + courseCount;
            // For each of the three special ids the count field is replaced by the number of item
            // rows whose parentId is that id, and only that count plus a fixed unit label is
            // returned; with no phone the count is 0.
            if (courseId == 9991){
                if (Config.PHONE == null){
                    dataList = new ArrayList<DownLoadCourseItemBean>();
                }else{
                    dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",9991).and("phone","=", Config.PHONE).findAll();
                }
                count = dataList.size();
                return count+"个视频";
            }else if (courseId == 9992){
                if (Config.PHONE == null){
                    dataList = new ArrayList<DownLoadCourseItemBean>();
                }else{
                    dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",9992).and("phone","=", Config.PHONE).findAll();
                }
                count = dataList.size();
                return count+"个音频";
            }else if (courseId == 9993){
                if (Config.PHONE == null){
                    dataList = new ArrayList<DownLoadCourseItemBean>();
                }else{
                    dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",9993).and("phone","=", Config.PHONE).findAll();
                }
                count = dataList.size();
                return count+"个文档";
            }else if (type == 99999){
                // Uses the child course rows from the first query; a null result gives "0门课程".
                return specList == null ? "0门课程" :specList.size()+"门课程";
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return "已缓存:"+percent;
    }

    public void setPercent(String percent) {
    }

    /**
     * Reduces the course's item rows to 0, 1 or 2 by scanning them in query order. A row at
     * progress 100 returns 0 at once, and a label of "1" or "0" returns 1. A label of "2" records
     * 2 and the scan continues. No phone gives 1, and no early return gives the recorded 2 or else
     * 0, including for an empty list or a DbException. For example, labels "2","2" give 2, but a
     * "2" row followed by a finished row gives 0.
     */
    public int isDownLoad(){
        try {
            if (Config.PHONE == null){return 1;}
            List<DownLoadCourseItemBean> dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",courseId).and("phone","=", Config.PHONE).findAll();
            int info = 0;
            for (DownLoadCourseItemBean itemBean : dataList){
                if (itemBean.getProgress() == 100){
                    return 0;
                }
                if (itemBean.getLabel().equals("1")){
                    return 1;
                }
                else if (itemBean.getLabel().equals("2")){
                    info = 2;
                    continue;
                }
                else if (itemBean.getLabel().equals("0")){
                    return 1;
                }
            }
            if (info == 0){
                return 0;
            }else{
                return info;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Private overload that leaves the downLoadSize field alone: it sums getSize over rows at
     * progress 100 only, and the type 99999 branch of getCountSize adds the result per child
     * course.
     */
    private int getDownLoadSize(List<DownLoadCourseItemBean> dataList){
        int downLoadSize = 0;
        for (DownLoadCourseItemBean bean : dataList){
            if (bean.getProgress() == 100) {
                downLoadSize += bean.getSize();
            }
        }
        return downLoadSize;
    }

    /**
     * Sums getSize over every row whatever its progress; the special-id branches of getCountSize
     * use this as their total size.
     */
    private int getCountM(List<DownLoadCourseItemBean> dataList){
        int downLoadSize = 0;
        for (DownLoadCourseItemBean bean : dataList){
            downLoadSize += bean.getSize();
        }
        return downLoadSize;
    }

    /**
     * Returns the getSize of the first row whose getVideoId equals the lesson id, or 0 if none
     * matches; getCountSize treats 0 as no match and falls back to the size in the course detail.
     */
    private long getLessonSize(List<DownLoadCourseItemBean> dataList,int id){
        for (DownLoadCourseItemBean bean : dataList){
            if (bean.getVideoId() == id){
                return bean.getSize();
            }
        }
        return 0;
    }
    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    /**
     * Returns "(finished/total)" size text, where count is the total and downLoadSize the finished
     * part. downLoadSize is recomputed here only for type 99999; otherwise it is whatever the last
     * getPercent call left, so call that first.
     */
    public String getCountSize() {
        long count = 0;
        CourseDetailBean courseDetail = new Gson().fromJson(data,CourseDetailBean.class);
        if (courseDetail == null){
           return "0.0MB";
        }

        try {
            // For the special ids the total is the summed size of all matching item rows, whether
            // or not they have finished.
            if (courseId == 9991){
                List<DownLoadCourseItemBean> dataList;
                if (Config.PHONE == null){
                    dataList = new ArrayList<DownLoadCourseItemBean>();
                }else{
                    dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",9991).and("phone","=", Config.PHONE).findAll();
                }
                count = getCountM(dataList);
            }else if (courseId == 9992){
                List<DownLoadCourseItemBean> dataList;
                if (Config.PHONE == null){
                    dataList = new ArrayList<DownLoadCourseItemBean>();
                }else{
                    dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",9992).and("phone","=", Config.PHONE).findAll();
                }
                count = getCountM(dataList);
            }else if (courseId == 9993){
                List<DownLoadCourseItemBean> dataList;
                if (Config.PHONE == null){
                    dataList = new ArrayList<DownLoadCourseItemBean>();
                }else{
                    dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",9993).and("phone","=", Config.PHONE).findAll();
                }
                count = getCountM(dataList);
            }else if (type == 99999){
                List<DownLoadCourseBean> courseList = null;
                if (Config.PHONE == null){
                    courseList = new ArrayList<DownLoadCourseBean>();
                }else{
                    courseList = DBConfig.db.selector(DownLoadCourseBean.class).where("parentId","=",courseId).and("phone","=", Config.PHONE).findAll();
                }
                downLoadSize = 0;
                for (DownLoadCourseBean bean : courseList){
                    List<DownLoadCourseItemBean> dataList;
                    if (Config.PHONE == null){
                        dataList = new ArrayList<DownLoadCourseItemBean>();
                    }else{
                        dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",bean.courseId).and("phone","=", Config.PHONE).findAll();
                    }
                    downLoadSize += getDownLoadSize(dataList);
                }
            }else {
                List<DownLoadCourseItemBean> dataList;
                if (Config.PHONE == null){
                    dataList = new ArrayList<DownLoadCourseItemBean>();
                }else{
                    dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId","=",courseId).and("phone","=", Config.PHONE).findAll();
                }
                // Walks every lesson of every outline entry. A video lesson with a non-empty video
                // list, or a doc lesson, adds the size of its matching item row if there is one,
                // else the first video entry's size. A doc lesson with no item rows at all tries
                // getVideoSize first.
                for (CourseDetailBean.OutlineEntity bean : courseDetail.getOutline()){

                    for (CourseDetailBean.OutlineEntity.LessonListEntity b : bean.getLessonList()){
                        if ("video".equals(b.getContentType())){
                            if (b.getVideoList() != null && b.getVideoList().size() > 0){
                                if (!dataList.isEmpty()){
                                    long lessonSize = getLessonSize(dataList,b.getId());
                                    if (lessonSize == 0){
                                        if (b.getVideoList().size() > 0){
                                            count+= b.getVideoList().get(0).getSize();
                                        }
                                    }else{
                                        count+= lessonSize;
                                    }
                                }else{
                                    if (b.getVideoList().size() > 0){
                                        count+= b.getVideoList().get(0).getSize();
                                    }
                                }
                            }
                        }else if ("doc".equals(b.getContentType())){
                            if (!dataList.isEmpty()){
                                long lessonSize = getLessonSize(dataList,b.getId());
                                if (lessonSize == 0){
                                    if (b.getVideoList() != null && b.getVideoList().size() > 0){
                                        count+= b.getVideoList().get(0).getSize();
                                    }
                                }else{
                                    count+= lessonSize;
                                }
                            }else{
                                if (b.getVideoSize()> 0){
                                    count+= b.getVideoSize();
                                }else if (b.getVideoList() != null && b.getVideoList().size()>0){
                                    count+= b.getVideoList().get(0).getSize();
                                }
                            }
                        }
                    }

                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        String result;
        // Bytes become KB, and MB once above 1024 KB, with one decimal. For example, 3,670,016
        // bytes is 3584 KB, shown as "3.5MB", and 512,000 bytes is 500 KB, shown as "500.0KB".
        DecimalFormat df=new DecimalFormat("0.0");
        double downb = downLoadSize/1024.0;
        String strDownSize;
        if (downb > 1024){
            double ss = downb/1024;
            strDownSize = df.format(ss);
            strDownSize += "MB";
        }else{
            strDownSize = df.format(downb)+"KB";
        }
        // Type 99999 shows only the finished size, or "(--)" when it is zero.
        if (type == 99999){
            return downLoadSize == 0 ? "(--)" : "("+strDownSize+")";
        }
        // The total picks its own unit independently of the finished size, so a result can read
        // "(500.0KB/3.5MB)".
        double kb = count/1024.0;
        if (kb>1024){
            double mb = kb/1024;
            result = df.format(mb);
            result = "("+strDownSize+"/"+result+"MB)";
        }else {
            result = df.format(kb);
            result = "("+strDownSize+"/"+result+"KB)";
        }

        return result;
    }


    public void setCountSize(String countSize) {
        this.countSize = countSize;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
