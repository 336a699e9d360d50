/*
 * Holds one private string field preset at construction and exposes no methods.
 */
package com.alroza.trion.Modules.Profile.Event;

public class LogoutEvent
{
    private String ems = "注册";

}
