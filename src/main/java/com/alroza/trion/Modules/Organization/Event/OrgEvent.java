/*
 * Empty type with no fields; an instance carries only its class.
 */
package com.alroza.trion.Modules.Organization.Event;

public class OrgEvent {
}
