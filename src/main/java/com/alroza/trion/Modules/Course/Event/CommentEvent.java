/*
 * Empty event class; it carries no data, only its type.
 */
package com.alroza.trion.Modules.Course.Event;

public class CommentEvent {
}
