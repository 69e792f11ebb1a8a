package com.ixralio.live.kotlinmvvm.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, oldest first, so a screen can close others by class
 * (BeMemberSuccessDialog closes MemberActivity and WebActivity). Activities are recorded through the
 * application's lifecycle callbacks, registered once when the application starts; every activity is
 * tracked until it is destroyed.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile makes sure the second check sees a fully built instance published by another
     * thread.
     */
    private static volatile AppManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts tracking the activities of this application; called once, when it starts.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized void addActivity(Activity activity) {
        // Repeat calls for the same activity leave a single entry.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every live activity of exactly this class (subclasses are left alone).
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterating over a copy lets the loop remove from activityStack without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class equality, so a subclass of cls is not closed.
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                // An activity already finishing is not finished a second time.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping destroyed activities means the list never holds on to a dead screen.
        removeActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
