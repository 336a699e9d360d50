/*
 * Event payload holding a list of course lesson entries; setList keeps the caller's list itself
 * and getList returns that same reference, so later changes to the list show through.
 */
package com.alroza.trion.Common.DownLoad.Event;

import com.alroza.trion.Modules.Course.Model.CourseDetailBean;

import java.util.List;

public class DownLoadVideoEvent {
    List<CourseDetailBean.OutlineEntity.LessonListEntity> list;

    public List<CourseDetailBean.OutlineEntity.LessonListEntity> getList() {
        return list;
    }

    public void setList(List<CourseDetailBean.OutlineEntity.LessonListEntity> list) {
        this.list = list;
    }
}
