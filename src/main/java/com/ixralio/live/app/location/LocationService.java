package com.ixralio.live.app.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务的封装: 应用里只有一个 LocationClient, 各页面注册自己的监听, 用同一组定位参数
 */
public class LocationService {

    /**
     * Guards the isStarted check together with the action that follows, so two callers cannot both
     * start or stop the client.
     */
    private final Object mLock = new Object();
    private final LocationClient mClient;
    private LocationClientOption mDefaultOption;

    public LocationService(Context context) {
        mClient = new LocationClient(context);
        // All screens share these default options unless setLocationOption replaces them while the
        // client is stopped.
        mClient.setLocOption(getDefaultLocationClientOption());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        // A null listener is ignored.
        if (listener != null) {
            mClient.registerListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            mClient.unregisterListener(listener);
        }
    }

    /**
     * Applies the options; ignored while the client is running, so a started request keeps its
     * settings.
     */
    public void setLocationOption(LocationClientOption option) {
        if (option == null) {
            return;
        }
        synchronized (mLock) {
            if (!mClient.isStarted()) {
                mClient.setLocOption(option);
            }
        }
    }

    /**
     * High accuracy with GPS, Baidu bd09ll coordinates, a fix every 3 s, with the address
     * (city, district) filled in.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached. Each call returns the same instance, so changing the returned
        // object changes the shared default.
        if (mDefaultOption == null) {
            mDefaultOption = new LocationClientOption();
            mDefaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mDefaultOption.setCoorType("bd09ll");
            // 3000 ms between fixes while the client runs, so a started client keeps delivering
            // updates until stop().
            mDefaultOption.setScanSpan(3000);
            mDefaultOption.setIsNeedAddress(true);
            mDefaultOption.setIsNeedLocationDescribe(true);
            mDefaultOption.setOpenGps(true);
            mDefaultOption.setLocationNotify(false);
            mDefaultOption.setIgnoreKillProcess(false);
        }
        return mDefaultOption;
    }

    /**
     * Starts locating. When the client already runs (another screen started it), it is
     * restarted, so listeners registered since then get a fix as well.
     */
    public void start() {
        synchronized (mLock) {
            if (mClient.isStarted()) {
                mClient.restart();
            } else {
                mClient.start();
            }
        }
    }

    public void stop() {
        synchronized (mLock) {
            // Stopping an already stopped client does nothing.
            if (mClient.isStarted()) {
                mClient.stop();
            }
        }
    }
}
