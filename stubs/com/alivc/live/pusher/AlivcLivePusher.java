/**
 * Stand-in for the Aliyun live pusher (Aliyun repository only, not served). There is no camera,
 * encoder or push server here: the pusher only keeps its state. It starts on the front
 * camera, which has no flash (isCameraSupportFlash false, setFlash ignored); switchCamera toggles
 * front/back and turns the flash off. init(Context, config) must come first (startPreview /
 * startPush throw IllegalStateException otherwise); startPush with an empty URL throws
 * IllegalArgumentException. The preview, push, beauty and mute calls just record their state;
 * getPushUrl, isPushing and isMute let a test read it (there is no picture or sound to check).
 */
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

public class AlivcLivePusher {
    private Context context;
    private AlivcLivePushConfig config;
    private boolean beautyOn;
    private boolean frontCamera = true;
    private boolean flashOn;
    private boolean mute;
    private boolean previewing;
    private boolean pushing;
    private boolean paused;
    private String pushUrl;

    public void init(Context context, AlivcLivePushConfig config) {
        this.context = context;
        this.config = config == null ? new AlivcLivePushConfig() : config;
    }

    /**
     * Only sets a flag; the real pusher opens the camera and draws the preview on the view.
     */
    public void startPreview(SurfaceView view) {
        if (config == null) throw new IllegalStateException("init has not been called");
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void startPush(String url) {
        if (config == null) throw new IllegalStateException("init has not been called");
        if (url == null || url.isEmpty()) throw new IllegalArgumentException("push url is empty");
        pushUrl = url;
        pushing = true;
        paused = false;
    }

    public void stopPush() {
        pushing = false;
        paused = false;
    }

    public void destroy() {
        stopPush();
        previewing = false;
        context = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashOn = false;
    }

    public boolean isCameraSupportFlash() {
        return !frontCamera;
    }

    public void setFlash(boolean on) {
        flashOn = on && isCameraSupportFlash();
    }

    public void setBeautyOn(boolean on) {
        this.beautyOn = on;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public boolean isPushing() {
        return pushing;
    }

    public boolean isMute() {
        return mute;
    }
}
