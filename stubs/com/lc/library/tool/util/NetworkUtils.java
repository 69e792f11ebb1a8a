/** Stand-in for com.lc.library's NetworkUtils (private library): network state through ConnectivityManager. */
package com.lc.library.tool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** @return true if the active network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        Context context = ToastUtils.context();
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
