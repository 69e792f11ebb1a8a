/** Stand-in for the Baidu map SDK (not served): gesture switches of a BaiduMap. */
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean zoomGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Only recorded, since this stub has no zoom gesture to turn on or off, unlike the Baidu SDK.
     */
    public void setZoomGesturesEnabled(boolean enabled) {
        this.zoomGesturesEnabled = enabled;
    }
}
