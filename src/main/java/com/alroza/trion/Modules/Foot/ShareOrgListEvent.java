package com.alroza.trion.Modules.Foot;

import java.util.List;

/**
 * The organisations (FootBean.OrgListBean) of the user's learning records, for the organisation
 * filter list.
 */
public class ShareOrgListEvent {
    private List<Object> dataList;

    public List<Object> getDataList() {
        return dataList;
    }

    public void setDataList(List<Object> dataList) {
        this.dataList = dataList;
    }
}
