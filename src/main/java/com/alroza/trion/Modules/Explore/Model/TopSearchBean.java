/*
 * Holds a success flag and the hot words as plain strings; the word list starts empty, so it is
 * not null unless set to null.
 */
package com.alroza.trion.Modules.Explore.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot search words (/search/top).
 */
public class TopSearchBean {

    private boolean success;
    private List<String> words = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<String> getWords() {
        return words;
    }
}
