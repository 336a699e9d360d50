/*
 * Event type with no fields, so only its class identifies it when posted.
 */
package com.alroza.trion.Common.DownLoad.Event;

public class StopDownLoadEvent {
}
