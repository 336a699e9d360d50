/*
 * Declares an empty class with no fields or methods, so its type alone carries meaning.
 */
package com.alroza.trion.Common.Login.Event;

public class OutLineEvent {
}
