/*
 * An empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.alroza.trion.Framework.Event;

public class PhoneEvent {
}
