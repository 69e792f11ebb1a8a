/*
 * Event that carries a location and an area id as the filter for the nearby-shop list.
 */
package com.ixralio.live.app.event;

public class EventShopHomeScreen {
    public double lat=0;
    public double lng=0;
    public String area_id="";

    /**
     * The constructor overwrites the field defaults, so a null area_id argument replaces "".
     */
    public EventShopHomeScreen(double lat, double lng, String area_id) {
        this.lat = lat;
        this.lng = lng;
        this.area_id = area_id;
    }
}
