/**
 * Stand-in for the Aliyun VOD player (Aliyun repository only, not served). Nothing is fetched or
 * decoded and no picture is drawn; the player only keeps its state. prepareAsync(source)
 * answers later on the main thread: a source without a URL gives OnErrorListener.onError
 * (ERROR_SOURCE_EMPTY, 0, msg) and state Error; otherwise state Prepared and OnPreparedListener.
 * start() after preparing moves to Started and, on the first start after each prepare, calls
 * OnFirstFrameStartListener on the main thread. pause/resume/stop/release change the state; stop
 * and release cancel callbacks still pending. Scaling mode, rotation, timeout and display are kept.
 */
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    public static final int ERROR_SOURCE_EMPTY = 4003;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerState state = PlayerState.Idle;
    private int generation; // bumped by stop/release/prepare so stale posted callbacks are ignored
    private boolean firstFrameShown;
    private AliyunLocalSource source;
    private SurfaceHolder display;
    private VideoScalingMode scalingMode = VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private VideoRotate renderRotate = VideoRotate.ROTATE_0;
    private int networkTimeout;
    private OnPreparedListener onPreparedListener;
    private OnLoadingListener onLoadingListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnErrorListener onErrorListener;
    public AliyunVodPlayer(Context context) {
    }

    public void setDisplay(SurfaceHolder holder) {
        this.display = holder;
    }

    public void surfaceChanged() {
    }

    /**
     * Only checks that the source has a URL and answers on a later main-loop turn; the real player
     * fetches and decodes the stream, so network and format errors never occur here.
     */
    public void prepareAsync(final AliyunLocalSource source) {
        if (state == PlayerState.Released) return;
        this.source = source;
        final int gen = ++generation;
        firstFrameShown = false;
        state = PlayerState.Idle;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (gen != generation) return;
                if (source == null || source.getSource() == null || source.getSource().isEmpty()) {
                    state = PlayerState.Error;
                    if (onErrorListener != null) onErrorListener.onError(ERROR_SOURCE_EMPTY, 0, "play source is empty");
                    return;
                }
                state = PlayerState.Prepared;
                if (onPreparedListener != null) onPreparedListener.onPrepared();
            }
        });
    }

    public void start() {
        if (state != PlayerState.Prepared && state != PlayerState.Paused && state != PlayerState.Completed) return;
        state = PlayerState.Started;
        if (!firstFrameShown) {
            firstFrameShown = true;
            final int gen = generation;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (gen != generation || state != PlayerState.Started) return;
                    if (onFirstFrameStartListener != null) onFirstFrameStartListener.onFirstFrameStart();
                }
            });
        }
    }

    public void pause() {
        if (state == PlayerState.Started) state = PlayerState.Paused;
    }

    public void resume() {
        if (state == PlayerState.Paused) state = PlayerState.Started;
    }

    public void stop() {
        if (state == PlayerState.Released) return;
        generation++;
        state = PlayerState.Stopped;
    }

    public void release() {
        generation++;
        state = PlayerState.Released;
        display = null;
        onPreparedListener = null;
        onLoadingListener = null;
        onFirstFrameStartListener = null;
        onErrorListener = null;
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
        this.scalingMode = mode;
    }

    public void setRenderRotate(VideoRotate rotate) {
        this.renderRotate = rotate;
    }

    public void setNetworkTimeout(int millis) {
        this.networkTimeout = millis;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        this.onPreparedListener = l;
    }

    public void setOnLoadingListener(OnLoadingListener l) {
        this.onLoadingListener = l;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener l) {
        this.onFirstFrameStartListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        this.onErrorListener = l;
    }
}
