/*
 * Declares an empty class, so instances hold no state beyond their type.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class FreshEvent {
}
