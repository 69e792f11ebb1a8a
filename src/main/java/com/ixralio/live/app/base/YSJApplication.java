package com.ixralio.live.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ixralio.live.app.location.LocationService;
import com.ixralio.live.kotlinmvvm.app.AppManager;

import me.jessyan.art.base.App;
import me.jessyan.art.base.delegate.AppDelegate;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.DataHelper;

/**
 * 应用的 Application: 把生命周期交给 MVPArt 的 AppDelegate (应用清单里登记的 GlobalConfiguration 由它读取并生效,
 * 其中注入的 AppLifecyclesImpl 等随之运行), 并持有全局的百度定位服务
 */
public class YSJApplication extends Application implements App {

    /**
     * Preference key under which the login screens save the phone number the user logged in
     * with.
     */
    private static final String KEY_LOGIN_PHONE = "loginPhone";

    private static YSJApplication sInstance;

    private AppDelegate mAppDelegate;

    /**
     * Shared Baidu location service; screens register their own listeners on it.
     */
    public LocationService locationService;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Available from here on, so helpers that read preferences work inside the delegate's
        // lifecycles too.
        sInstance = this;
        // The delegate is created only once, even if this method runs again.
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        // The delegate gets the base context before onCreate, which is the order it expects for
        // its lifecycles.
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppManager is registered before the delegate's onCreate runs the configured lifecycles.
        AppManager.getInstance().register(this);
        mAppDelegate.onCreate(this);
        // Until this line, locationService is null. Screens must not use it before the
        // application's onCreate has finished.
        locationService = new LocationService(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        // The platform calls onTerminate only in emulated processes, never on a real device. Do
        // not rely on it for cleanup.
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Valid only after attachBaseContext; before that mAppDelegate is null.
        return mAppDelegate.getAppComponent();
    }

    public static Context getContext() {
        // Null before attachBaseContext has run.
        return sInstance;
    }

    /**
     * The user's bound phone number: the one saved at the last phone login, or null when none
     * was saved.
     */
    public static String getMBindPhone() {
        return DataHelper.getStringSF(sInstance, KEY_LOGIN_PHONE);
    }
}
