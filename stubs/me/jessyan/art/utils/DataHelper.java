/**
 * Stand-in for MVPArt's utils.DataHelper: one SharedPreferences file ("art_config"). Missing
 * strings read as "" (never null), missing ints as 0, missing booleans as false.
 */
package me.jessyan.art.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    public static final String SP_NAME = "art_config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        Context c = context != null ? context.getApplicationContext() : null;
        if (c == null) c = context != null ? context : ArtUtils.getApplication();
        return c.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as "" in this stub, while MVPArt's DataHelper returns null for it.
     */
    public static String getStringSF(Context context, String key) {
        String v = sp(context).getString(key, "");
        return v != null ? v : "";
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as 0 in this stub, while MVPArt's DataHelper returns -1 for it.
     */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSF(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
