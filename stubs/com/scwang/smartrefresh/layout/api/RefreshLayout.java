/** Stand-in for SmartRefreshLayout 1.x (not served): the refresh container type handed to listeners. */
package com.scwang.smartrefresh.layout.api;

/**
 * This declares nothing, while the library's interface declares finishRefresh and the rest.
 */
public interface RefreshLayout {
}
