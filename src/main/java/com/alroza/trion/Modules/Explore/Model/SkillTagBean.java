/*
 * Holds the tag response: a success flag and the list of tags, each an id with its display name.
 */
package com.alroza.trion.Modules.Explore.Model;

import java.util.List;

/**
 * Skill tags of one course type (/tag/list).
 */
public class SkillTagBean {

    private boolean success;
    /**
     * No initializer, so it is null when unset.
     */
    private List<TagListBean> tagList;

    public boolean isSuccess() {
        return success;
    }

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public static class TagListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
