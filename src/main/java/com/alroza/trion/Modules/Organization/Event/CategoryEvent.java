/*
 * Holds one mutable CategoryBean reference, set at construction and replaceable later through the
 * setter, for the code that receives this event.
 */
package com.alroza.trion.Modules.Organization.Event;

import com.alroza.trion.Modules.Organization.Model.CategoryBean;

public class CategoryEvent {
    private CategoryBean bean;

    public CategoryEvent(CategoryBean b) {
        this.bean = b;
    }

    public CategoryBean getBean() {
        return bean;
    }

    public void setBean(CategoryBean bean) {
        this.bean = bean;
    }
}
