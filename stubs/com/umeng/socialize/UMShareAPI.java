/**
 * Stand-in for the Umeng share/login SDK (not served). Sign-in through WeChat / QQ / Sina is not
 * rebuilt and no platform app is installed here, so getPlatformInfo answers, later on the main
 * thread, listener.onStart(platform) then listener.onError(platform, ACTION_GET_USER_INFO,
 * Throwable "... is not installed"). onActivityResult has nothing to finish and does nothing.
 * <p>
 * Test-only seam: {@link #setPlatformInfoResult(SHARE_MEDIA, Map)} stores the user data a platform
 * would return (e.g. "openid", "unionid", "id", "name", "iconurl"); getPlatformInfo for that
 * platform then answers onStart then onComplete(platform, ACTION_GET_USER_INFO, a copy of the map).
 * Passing null forgets it again.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action number passed to UMAuthListener for a user-info request. */
    public static final int ACTION_GET_USER_INFO = 2;

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> platformInfoResults = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Test-only seam: the user data that getPlatformInfo returns for platform (null: not installed again). */
    public static synchronized void setPlatformInfoResult(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            platformInfoResults.remove(platform);
        } else {
            platformInfoResults.put(platform, new HashMap<>(data));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) this.shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        final Map<String, String> data;
        synchronized (UMShareAPI.class) {
            Map<String, String> set = platformInfoResults.get(platform);
            data = set == null ? null : new HashMap<>(set);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (data != null) {
                    listener.onComplete(platform, ACTION_GET_USER_INFO, data);
                } else {
                    listener.onError(platform, ACTION_GET_USER_INFO,
                            new Throwable("sign-in failed: the " + platform + " app is not installed"));
                }
            }
        });
    }
}
