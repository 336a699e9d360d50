package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 用户进入教室事件
 */

public class UserjoinEvent {
}
