package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 停止直播事件
 */


public class StopLiveEvent {
}
