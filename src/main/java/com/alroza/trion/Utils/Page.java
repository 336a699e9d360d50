package com.alroza.trion.Utils;

import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.List;

/**
 * Paging state of a home row's "换一换" list: current page (null before the first turn), page
 * size, first index, page count and the courses shown.
 */
public class Page {

    private Integer currentPage;
    private int pageSize;
    private int star;
    private int totalPage;
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList;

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

    public List<HomeV2Bean.RecommandListEntity.CourseListEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList) {
        this.dataList = dataList;
    }
}
