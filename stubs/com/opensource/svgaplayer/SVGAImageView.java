/**
 * Stand-in for SVGAPlayer's view (JitPack only, not served): an ImageView that runs an
 * SVGAVideoEntity's timeline without drawing it. startAnimation plays from the current frame (0
 * or the one set by stepToFrame), stepping with a main-thread Handler (1000/fps
 * ms per frame, onStep each frame); it plays once, clears the picture and then calls onFinished.
 * stopAnimation stops without onFinished. Leaving the window stops it.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private boolean animating;
    private int currentFrame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!animating || videoItem == null) return;
            int frames = Math.max(1, videoItem.getFrames());
            currentFrame++;
            if (currentFrame >= frames) {
                animating = false;
                currentFrame = 0;
                setImageDrawable(null);
                if (callback != null) callback.onFinished();
                return;
            }
            step();
            handler.postDelayed(this, frameMillis());
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        this.currentFrame = 0;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        if (videoItem == null) return;
        handler.removeCallbacks(tick);
        animating = true;
        if (currentFrame >= videoItem.getFrames()) currentFrame = 0;
        step(); // plays on from the current frame: 0 or the one set by stepToFrame
        handler.postDelayed(tick, frameMillis());
    }

    /** Shows frame; when andPlay is true, plays on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) return;
        handler.removeCallbacks(tick);
        animating = false;
        currentFrame = Math.max(0, Math.min(frame, videoItem.getFrames() - 1));
        if (andPlay) {
            startAnimation();
        } else {
            step();
        }
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        currentFrame = 0;
        if (clear) setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(true);
        super.onDetachedFromWindow();
    }

    private void step() {
        if (callback == null || videoItem == null) return;
        int frames = Math.max(1, videoItem.getFrames());
        callback.onStep(currentFrame, (currentFrame + 1) / (double) frames);
    }

    private long frameMillis() {
        int fps = videoItem == null ? SVGAVideoEntity.DEFAULT_FPS : Math.max(1, videoItem.getFPS());
        return 1000L / fps;
    }
}
