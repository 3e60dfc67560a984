// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): the layout as listeners see
// it, called members only.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running refresh. */
    RefreshLayout finishRefresh();

    /** Short name of {@link #finishRefresh()}. */
    RefreshLayout a();
}
