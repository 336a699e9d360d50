/*
 * Marker event with no fields; receivers can tell it apart only by its type.
 */
package com.alroza.trion.Modules.Order.Event;

public class FinishEvent {
}
