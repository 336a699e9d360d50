package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 用户离开房间事件
 */

public class UserLeaveEvent {

}
