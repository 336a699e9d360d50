/*
 * Empty event with no fields, posted on YKBus; DownLoadControl refreshes its used-space figure
 * when one arrives.
 */
package com.alroza.trion.Common.DownLoad.Event;

public class DownLoadEvent {
}
