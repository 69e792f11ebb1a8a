/*
 * Runs app-wide startup steps when the application is attached and created. MultiDex is installed
 * first, then onCreate sets up the leak-watcher entry, the local database, the instant messaging
 * helper and a background file copy.
 */
package com.ixralio.live.app;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.multidex.MultiDex;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.mvp.live.view.FileUtils;

import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.utils.ArtUtils;

import org.litepal.LitePal;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
        // Installed in attachBaseContext so classes from secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // Stores a disabled RefWatcher under the "Keep=" key, which the fragment-destroy callback
        // in GlobalConfiguration reads and calls watch on.
        ArtUtils.obtainAppComponentFromContext(application).extras().put("Keep=" + RefWatcher.class.getName(), RefWatcher.DISABLED);
        ArtUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((appManager, message) -> {
            switch (message.what) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:

                    break;
                default:
                    break;
            }
        });
        //初始化LitePal数据库
        LitePal.initialize(application);// 初始化数据库
        //初始化腾讯IM
        TencentImHelper.start(application, 1);

        // The copy runs on a background thread, so onCreate returns without waiting for it.
        new AsyncTask() {

            @Override
            protected Object doInBackground(Object[] params) {
                FileUtils.copyAll(application);
                return null;
            }
        }.execute();
    }

    @Override
    public void onTerminate(Application application) {

    }

}
