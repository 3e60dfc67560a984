// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): common supertype of headers
// and footers. Marker only; SmartRefreshLayout shows them when they are Views.
package com.scwang.smartrefresh.layout.api;

public interface RefreshInternal {
}
