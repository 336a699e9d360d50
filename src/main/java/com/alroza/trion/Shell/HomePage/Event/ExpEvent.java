/*
 * Declares an empty class whose instances carry nothing beyond their type.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class ExpEvent {

}
