package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 发言人禁言
 */

public class ForbidEvent {
}
