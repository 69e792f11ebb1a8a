/**
 * Stand-in for SVGAPlayer's view (JitPack only, not served): an ImageView that runs an
 * SVGAVideoEntity's timeline without drawing it. startAnimation plays from the current frame (0,
 * the paused frame, or the one set by stepToFrame), stepping with a main-thread Handler (1000/fps
 * ms per frame, onStep each frame); it plays `loops` times (default 1; setLoops(0) = forever, with
 * onRepeat between loops) and then calls onFinished. stopAnimation stops without onFinished;
 * pauseAnimation calls onPause. Leaving the window stops it.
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
    private int loops = 1;
    private boolean clearsAfterStop = true;
    private boolean animating;
    private int currentFrame;
    private int loopsDone;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!animating || videoItem == null) return;
            int frames = Math.max(1, videoItem.getFrames());
            currentFrame++;
            if (currentFrame >= frames) {
                loopsDone++;
                if (loops > 0 && loopsDone >= loops) {
                    animating = false;
                    currentFrame = 0;
                    if (clearsAfterStop) setImageDrawable(null);
                    if (callback != null) callback.onFinished();
                    return;
                }
                currentFrame = 0;
                if (callback != null) callback.onRepeat();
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

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        this.currentFrame = 0;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    /** Number of times to play; 0 plays forever. */
    public void setLoops(int loops) {
        this.loops = Math.max(0, loops);
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void startAnimation() {
        if (videoItem == null) return;
        handler.removeCallbacks(tick);
        animating = true;
        loopsDone = 0;
        if (currentFrame >= videoItem.getFrames()) currentFrame = 0;
        step(); // plays on from the current frame: 0, the paused frame, or the one set by stepToFrame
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

    public void pauseAnimation() {
        if (!animating) return;
        handler.removeCallbacks(tick);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        currentFrame = 0;
        if (clear) setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(clearsAfterStop);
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
