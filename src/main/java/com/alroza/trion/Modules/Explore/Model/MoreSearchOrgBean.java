package com.alroza.trion.Modules.Explore.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the search "more" list of organisations (/mobile/search with type, pageNo, pageSize).
 */
public class MoreSearchOrgBean {

    private boolean success;
    private String errorInfo;
    private boolean more;
    private List<SearchResultBean.OrgListEntity> itemList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public boolean isMore() {
        return more;
    }

    public List<SearchResultBean.OrgListEntity> getItemList() {
        return itemList;
    }
}
