/** Stand-in for MVPArt's base.delegate.AppLifecycles: hooks a ConfigModule adds to the Application's lifecycle. */
package me.jessyan.art.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
