/** Stand-in for the Baidu map SDK (not served): a point of interest on the map (none are rendered here). */
package com.baidu.mapapi.map;

public class MapPoi {
}
