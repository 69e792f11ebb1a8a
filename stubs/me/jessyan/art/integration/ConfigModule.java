/**
 * Stand-in for MVPArt's integration.ConfigModule: declared in the manifest as
 * {@code <meta-data android:name="<class>" android:value="ConfigModule"/>} inside {@code <application>};
 * {@link me.jessyan.art.base.delegate.AppDelegate} instantiates it (public no-arg constructor).
 */
package me.jessyan.art.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.di.module.GlobalConfigModule;

public interface ConfigModule {
    /** Sets the framework options (base url, http handler, OkHttp/Gson/Retrofit hooks…). */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** These are registered (recursively) on every FragmentActivity's support FragmentManager. */
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
