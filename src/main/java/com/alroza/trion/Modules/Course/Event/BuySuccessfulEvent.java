package com.alroza.trion.Modules.Course.Event;

/**
 * 购买成功后的Event
 */

public class BuySuccessfulEvent {
}
