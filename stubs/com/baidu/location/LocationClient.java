/**
 * Stand-in for the Baidu location client (not served; the real one needs native libraries and a
 * location server). start() marks the client started and then delivers, once, on the main thread,
 * a BDLocation to every registered listener: with no location source here it is "no fix"
 * (locType 167 TypeServerError, latitude/longitude 4.9E-324). stop() ends it (a pending delivery
 * is dropped); start() again delivers again.
 * <p>
 * Test-only seam: {@link #setTestLocation(BDLocation)} makes start() deliver a copy of the given
 * location instead (e.g. locType 161 with a district); null restores "no fix".
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static volatile BDLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private int generation;

    public LocationClient(Context context) {
    }

    /** Test-only seam: the location start() delivers (null: "no fix", the default). */
    public static void setTestLocation(BDLocation location) {
        testLocation = location == null ? null : new BDLocation(location);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = new LocationClientOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Delivers a single result whatever scan span the option sets, unlike the Baidu SDK, which
     * keeps locating at every scan span of 1000 ms or more.
     */
    public void start() {
        if (started) return;
        started = true;
        final int gen = ++generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || gen != generation) return;
                BDLocation set = testLocation;
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(set == null ? new BDLocation() : new BDLocation(set));
                }
            }
        });
    }

    public void stop() {
        started = false;
        generation++;
    }

    public void restart() {
        stop();
        start();
    }

    public boolean isStarted() {
        return started;
    }
}
