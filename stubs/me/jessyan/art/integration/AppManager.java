/**
 * Stand-in for MVPArt's integration.AppManager: tracks the live activities (fed by the
 * AppDelegate's ActivityLifecycleCallbacks), starts activities from the top one, and passes
 * {@link android.os.Message}s sent to it through {@link #onReceive} to its HandleListener.
 */
package me.jessyan.art.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    public static final int START_ACTIVITY = 5000;
    public static final int SHOW_SNACKBAR = 5001;
    public static final int KILL_ALL = 5002;
    public static final int APP_EXIT = 5003;

    public interface HandleListener {
        /** Messages whose {@code what} is not one of AppManager's own codes. */
        void handleMessage(AppManager appManager, Message message);
    }

    private static volatile AppManager sInstance;

    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public AppManager(Application application) {
        this.mApplication = application;
        sInstance = this;
    }

    /** The instance of the running app's AppComponent (null before AppDelegate.onCreate). */
    @Nullable
    public static AppManager getAppManager() {
        return sInstance;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /** Handles a message on the main thread: AppManager's own codes, else the HandleListener. */
    public void onReceive(final Message message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> onReceive(message));
            return;
        }
        switch (message.what) {
            case START_ACTIVITY:
                if (message.obj instanceof Intent) {
                    startActivity((Intent) message.obj);
                } else if (message.obj instanceof Class) {
                    startActivity((Class<?>) message.obj);
                }
                break;
            case SHOW_SNACKBAR:
                showSnackbar(String.valueOf(message.obj), message.arg1 != 0);
                break;
            case KILL_ALL:
                killAll();
                break;
            case APP_EXIT:
                appExit();
                break;
            default:
                if (mHandleListener != null) mHandleListener.handleMessage(this, message);
                break;
        }
    }

    // ---- tracking (called by AppDelegate's lifecycle callbacks) ----

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        this.mCurrentActivity = activity;
    }

    /** The resumed activity, or null while none is in the foreground. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity that is still alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity a = mActivityList.get(i);
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    // ---- actions ----

    /** Starts from the current (or top) activity; with no activity, from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity from = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (from != null) {
            from.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        Activity from = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        startActivity(new Intent(from != null ? from : mApplication, activityClass));
    }

    /** A Snackbar on the current activity's content view (a Toast if there is none). */
    public void showSnackbar(String text, boolean isLong) {
        Activity a = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (a != null) {
            View content = a.findViewById(android.R.id.content);
            if (content != null) {
                try {
                    Snackbar.make(content, text, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
                    return;
                } catch (RuntimeException ignored) {
                    // e.g. a theme Snackbar cannot inflate with; fall back to a Toast
                }
            }
        }
        Toast.makeText(mApplication, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public synchronized void killAll() {
        for (Activity a : new ArrayList<>(mActivityList)) {
            a.finish();
        }
    }

    /**
     * Leaves the app: finishes every activity. (The process is not killed: under a JVM test
     * host that would end the test run.)
     */
    public void appExit() {
        killAll();
    }
}
