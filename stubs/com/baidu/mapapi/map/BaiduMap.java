/**
 * Stand-in for the Baidu map SDK (not served; the real one needs native libraries). There are no
 * tiles and nothing is drawn: the map keeps its state. setMapStatus moves the centre / zoom (zoom is
 * clamped to setMaxAndMinZoomLevel); addOverlay keeps overlays in a list, clear
 * empties it. A tap on the owning MapView is turned into a LatLng (Web Mercator around the current
 * centre and zoom) and passed to OnMapClickListener.onMapClick on the main thread.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    private static final LatLng DEFAULT_CENTER = new LatLng(39.915, 116.404);

    private LatLng target = DEFAULT_CENTER;
    private float zoom = 12f;
    private float maxZoom = 21f;
    private float minZoom = 4f;
    private boolean compassEnabled = true;
    private boolean buildingsEnabled = true;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapClickListener onMapClickListener;

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = clampZoom(update.zoom);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCompassEnable(boolean enabled) {
        this.compassEnabled = enabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        this.buildingsEnabled = enabled;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (min > max) return;
        this.maxZoom = max;
        this.minZoom = min;
        this.zoom = clampZoom(zoom);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /**
     * Returns a plain Overlay whatever the options are, while the Baidu SDK returns a Marker for
     * MarkerOptions.
     */
    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = new Overlay();
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    /** Geographic point under view pixel (x, y) of a width x height view centred on the map centre. */
    LatLng pointAt(float x, float y, int width, int height) {
        double size = 256.0 * Math.pow(2, zoom);
        double siny = Math.sin(Math.toRadians(target.latitude));
        siny = Math.max(-0.9999, Math.min(0.9999, siny));
        double cx = (target.longitude + 180.0) / 360.0 * size;
        double cy = (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * size;
        double px = cx + (x - width / 2.0);
        double py = cy + (y - height / 2.0);
        double lng = px / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * py / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    void onTap(float x, float y, int width, int height) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(pointAt(x, y, width, height));
    }

    private float clampZoom(float z) {
        return Math.max(minZoom, Math.min(maxZoom, z));
    }
}
