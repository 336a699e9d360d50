package com.alroza.trion.Modules.Explore.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the search "more" list of shared contents (/mobile/search with type, pageNo, pageSize).
 */
public class MoreContentBean {

    private boolean success;
    private String errorInfo;
    private boolean more;
    private List<SearchResultBean.ContentEntity> itemList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public boolean isMore() {
        return more;
    }

    public List<SearchResultBean.ContentEntity> getItemList() {
        return itemList;
    }
}
