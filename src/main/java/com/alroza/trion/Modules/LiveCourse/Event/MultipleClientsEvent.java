package com.alroza.trion.Modules.LiveCourse.Event;

/**
 * 多个客户端
 */

public class MultipleClientsEvent {
}
