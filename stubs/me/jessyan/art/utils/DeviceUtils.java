/** Stand-in for MVPArt's utils.DeviceUtils: the device id the app sends as "IMEI". */
package me.jessyan.art.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The telephony device id when the system gives it (needs READ_PHONE_STATE), else
     * Settings.Secure.ANDROID_ID, else "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) id = tm.getDeviceId();
        } catch (RuntimeException ignored) {
            // SecurityException without READ_PHONE_STATE, or not allowed on this API level
        }
        if (id == null || id.isEmpty()) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (RuntimeException ignored) {
                id = null;
            }
        }
        return id != null ? id : "";
    }
}
