// Stand-in for SmartRefreshLayout 1.0.x (not served): the pull-up footer (members: RefreshInternal
// plus setLoadmoreFinished).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /**
     * Called by RefreshLayout.setLoadmoreFinished: true when there is no more data.
     * @return whether the footer shows that state
     */
    boolean setLoadmoreFinished(boolean finished);
}
