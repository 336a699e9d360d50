package com.alroza.trion.Modules.Course.Event;

/**
 * 清除课程列表
 */

public class CleanEvent {
}
