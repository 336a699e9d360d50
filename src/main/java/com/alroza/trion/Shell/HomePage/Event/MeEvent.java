/*
 * Declares an empty class whose instances hold nothing beyond their type.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class MeEvent {
}
