/*
 * Pairs a category id with a title; both are fixed at construction because the class has getters
 * but no setters.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class CategoryItemEvent {
    String categoryId;

    public CategoryItemEvent(String id, String title) {
        categoryId = id;
        this.title = title;
    }

    String title;

    public String getTitle() {
        return title;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
