package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 开启直播事件
 */

public class StartLiveEvent {
}
