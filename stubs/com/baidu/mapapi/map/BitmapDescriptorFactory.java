/** Stand-in for the Baidu map SDK (not served): makes BitmapDescriptors (needs no Context, so it works in field initialisers). */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
