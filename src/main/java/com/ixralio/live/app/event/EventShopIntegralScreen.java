/*
 * Event that carries the exchange-center filter: a location, an area id and an s_t_id value.
 */
package com.ixralio.live.app.event;

public class EventShopIntegralScreen {
    public double lat=0;
    public double lng=0;
    public String area_id="";
    public String s_t_id="";

    /**
     * The constructor replaces every default, so passing null makes area_id or s_t_id null, not
     * "".
     */
    public EventShopIntegralScreen(double lat, double lng, String area_id, String s_t_id) {
        this.lat = lat;
        this.lng = lng;
        this.area_id = area_id;
        this.s_t_id = s_t_id;
    }
}
