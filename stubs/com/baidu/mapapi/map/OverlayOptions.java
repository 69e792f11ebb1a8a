/** Stand-in for the Baidu map SDK (not served): base of everything that can be added to a BaiduMap. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
