/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class LoginOutEvent {
}
