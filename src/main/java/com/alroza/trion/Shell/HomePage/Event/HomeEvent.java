/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class HomeEvent {
}
