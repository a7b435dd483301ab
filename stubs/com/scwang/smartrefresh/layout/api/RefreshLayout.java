// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh); not that library.
package com.scwang.smartrefresh.layout.api;

// what the refresh and load-more listeners are handed (the SmartRefreshLayout itself)
public interface RefreshLayout {
    void finishLoadMore();
}
