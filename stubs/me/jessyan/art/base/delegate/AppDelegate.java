/**
 * Stand-in for MVPArt's base.delegate.AppDelegate: what the Application forwards its lifecycle to.
 * <pre>
 * public class MyApp extends Application implements App {
 *     private AppDelegate mAppDelegate;
 *     protected void attachBaseContext(Context base) {
 *         super.attachBaseContext(base);
 *         mAppDelegate = new AppDelegate(base);
 *         mAppDelegate.attachBaseContext(base);
 *     }
 *     public void onCreate() { super.onCreate(); mAppDelegate.onCreate(this); }
 *     public void onTerminate() { super.onTerminate(); mAppDelegate.onTerminate(this); }
 *     public AppComponent getAppComponent() { return mAppDelegate.getAppComponent(); }
 * }
 * </pre>
 * The constructor reads the ConfigModules from the manifest and collects their app/activity/
 * fragment lifecycles. onCreate builds the GlobalConfigModule from every applyOptions, creates the
 * AppComponent, registers the activity tracking (AppManager) plus the injected activity callbacks,
 * registers the injected fragment callbacks on every FragmentActivity, and only then runs the
 * injected AppLifecycles#onCreate (so they can already use the AppComponent).
 */
package me.jessyan.art.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.integration.ConfigModule;
import me.jessyan.art.integration.ManifestParser;
import me.jessyan.art.utils.ArtUtils;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application mApplication;
    private AppComponent mAppComponent;
    private Application.ActivityLifecycleCallbacks mTracker;

    public AppDelegate(@NonNull Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        mApplication = application;
        ArtUtils.setApplication(application);

        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new AppComponent(application, builder.build());

        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }

        mTracker = new Tracker(mAppComponent.appManager(), mFragmentLifecycles);
        application.registerActivityLifecycleCallbacks(mTracker);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }

        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mTracker != null) application.unregisterActivityLifecycleCallbacks(mTracker);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            // This stub throws IllegalStateException, unlike the library, which checks with
            // Preconditions.checkNotNull and so throws NullPointerException when onCreate has not
            // run yet.
            throw new IllegalStateException("AppComponent is built in AppDelegate.onCreate(Application); it was not called yet");
        }
        return mAppComponent;
    }

    /** Feeds AppManager and hooks the injected fragment callbacks onto each FragmentActivity. */
    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        private final AppManager appManager;
        private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

        Tracker(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.appManager = appManager;
            this.fragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            appManager.addActivity(activity);
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks cb : fragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(cb, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            appManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (appManager.getCurrentActivity() == activity) appManager.setCurrentActivity(null);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            appManager.removeActivity(activity);
        }
    }
}
