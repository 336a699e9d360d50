// Stand-in for SmartRefreshLayout 1.0.x (not served): the pull-down header (members: RefreshInternal).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
