/*
 * Event object that carries the key of a video whose comments were updated.
 */
package com.ixralio.live.app.event;

/**
 * 评论更新
 */
public class ECommentUpdate {
    String videoKey;

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getVideoKey() {
        return videoKey;
    }
}
