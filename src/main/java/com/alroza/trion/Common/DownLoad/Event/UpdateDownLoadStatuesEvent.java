/*
 * Field-less event that DownLoadControl posts after a cached item has been deleted.
 */
package com.alroza.trion.Common.DownLoad.Event;

public class UpdateDownLoadStatuesEvent {
}
