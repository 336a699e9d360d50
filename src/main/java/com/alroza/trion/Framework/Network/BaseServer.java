/*
 * An abstract class with no members, so it declares nothing for subclasses to implement.
 */
package com.alroza.trion.Framework.Network;

public abstract class BaseServer {
}
