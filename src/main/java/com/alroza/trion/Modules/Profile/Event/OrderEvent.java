/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.alroza.trion.Modules.Profile.Event;

public class OrderEvent
{

}
