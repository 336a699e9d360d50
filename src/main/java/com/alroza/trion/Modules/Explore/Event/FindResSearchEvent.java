/*
 * Holds one search keyword as a single event object.
 */
package com.alroza.trion.Modules.Explore.Event;

public class FindResSearchEvent {
    public String keyword;
    public FindResSearchEvent(String keyword){
        this.keyword = keyword;
    }
}
