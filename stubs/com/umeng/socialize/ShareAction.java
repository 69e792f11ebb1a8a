/**
 * Stand-in for the Umeng share/login SDK (not served). Sharing is not rebuilt and no platform app is
 * installed here, so share() answers, later on the main thread, callback.onStart(platform) then
 * callback.onError(platform, Throwable "... is not installed"). Without a platform it answers
 * onError as well.
 * <p>
 * Test-only seam: {@link #setShareResult(boolean)}: after setShareResult(true), share() with a
 * platform answers onStart then onResult instead; setShareResult(false) restores the default.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static volatile boolean shareSucceeds;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Test-only seam: whether share() reports success (true) or "not installed" (false, the default). */
    public static void setShareResult(boolean succeeds) {
        shareSucceeds = succeeds;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener cb = callback;
        final SHARE_MEDIA p = platform;
        final boolean ok = shareSucceeds && p != null;
        if (cb == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onStart(p);
                if (ok) {
                    cb.onResult(p);
                } else if (p == null) {
                    cb.onError(null, new Throwable("share failed: no platform set"));
                } else {
                    cb.onError(p, new Throwable("share failed: the " + p + " app is not installed"));
                }
            }
        });
    }
}
