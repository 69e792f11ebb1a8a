/**
 * Stand-in for the Baidu geocoder (not served). No geocoding server is reachable, so geocode()
 * accepts the request (returns true) and the listener then gets, on the main thread, a
 * GeoCodeResult with error RESULT_NOT_FOUND and no location. After destroy() requests are refused
 * (false) and pending answers are dropped.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(final GeoCodeOption option) {
        if (destroyed || option == null) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                listener.onGetGeoCodeResult(new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
