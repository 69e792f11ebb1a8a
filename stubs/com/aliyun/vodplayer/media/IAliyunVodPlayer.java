/** Stand-in for the Aliyun VOD player SDK (Aliyun repository only, not served): player interface and its nested types. */
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    enum VideoScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT, VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    enum VideoRotate {
        ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270
    }

    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed, Released, Error
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnLoadingListener {
        void onLoadStart();

        void onLoadEnd();

        void onLoadProgress(int percent);
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String msg);
    }
}
