/** Stand-in for the Baidu map SDK (not served): an overlay added to a BaiduMap. */
package com.baidu.mapapi.map;

public class Overlay {

    Overlay() {
    }
}
