/** Stand-in for the Baidu map SDK (not served): a marker image, kept as its resource id (never decoded). */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
