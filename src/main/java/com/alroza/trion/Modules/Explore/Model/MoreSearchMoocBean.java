package com.alroza.trion.Modules.Explore.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the search "more" list of online courses (/mobile/search with type, pageNo, pageSize).
 */
public class MoreSearchMoocBean {

    private boolean success;
    private String errorInfo;
    private boolean more;
    private List<SearchResultBean.MoocCourseListEntity> itemList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public boolean isMore() {
        return more;
    }

    public List<SearchResultBean.MoocCourseListEntity> getItemList() {
        return itemList;
    }
}
