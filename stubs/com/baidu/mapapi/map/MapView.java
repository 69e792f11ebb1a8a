/**
 * Stand-in for the Baidu map view (not served; the real one renders tiles natively). A plain
 * FrameLayout holding a BaiduMap; nothing is drawn. A tap (down and up within the touch slop)
 * reaches BaiduMap's OnMapClickListener with the LatLng under the finger. The lifecycle calls are
 * recorded; after onDestroy taps are ignored.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean resumed;
    private boolean destroyed;
    private float downX;
    private float downY;
    private boolean tapCandidate;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        if (!destroyed) resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
    }

    /**
     * Only taps become map events here; drags and pinches neither pan nor zoom the map, unlike the
     * Baidu SDK's MapView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) return super.onTouchEvent(event);
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapCandidate = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) tapCandidate = false;
                break;
            case MotionEvent.ACTION_UP:
                if (tapCandidate) map.onTap(event.getX(), event.getY(), getWidth(), getHeight());
                tapCandidate = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tapCandidate = false;
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }
}
