/*
 * Carries a filter selection built either from a category id and position, or from titles, ids and
 * an isCourse flag.
 */
package com.alroza.trion.Modules.Explore.Event;

public class FilterEvent {
    public int categoryId;
    public boolean isCourse;
    public int position = 0;
    public String[] titles;
    public String[] ids;
    public FilterEvent(int categoryId,int position){
        this.categoryId = categoryId;
        this.position = position;
    }

    /**
     * The arrays are stored by reference, not copied, and position keeps its default of 0.
     */
    public FilterEvent(String[] titles,String[] ids,boolean isCourse){
        this.ids = ids;
        this.titles = titles;
        this.isCourse = isCourse;
    }
}
