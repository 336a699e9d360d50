package com.alroza.trion.Shell.HomePage.Model;

import java.util.List;

/**
 * Paging state of the craftsmen tab's "换一批" question list: current page (null before the first
 * turn), page size, first index, page count and the questions shown.
 */
public class PageBean {

    private Integer currentPage;
    private int pageSize;
    private int star;
    private int totalPage;
    private List<MasterHomeOBean.QuestionListBean.ElementsBean> dataList;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<MasterHomeOBean.QuestionListBean.ElementsBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MasterHomeOBean.QuestionListBean.ElementsBean> dataList) {
        this.dataList = dataList;
    }
}
