package com.ixralio.live.app.tencent.utils;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Plays one voice message at a time. Starting a new one stops the current one first, and the
 * listener registered for the stopped one is told through {@link EventListener#onStop()}.
 */
public class MediaUtil {

    private static MediaUtil instance;

    private MediaPlayer player;
    private EventListener eventListener;

    public static synchronized MediaUtil getInstance() {
        if (instance == null) {
            instance = new MediaUtil();
        }
        return instance;
    }

    private MediaUtil() {
    }

    /**
     * Replaces the listener told when the current playback ends or is stopped.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void play(FileInputStream inputStream) {
        // Set the listener after calling play(): this stop() clears whatever listener is set now
        // and calls it as the old playback's onStop.
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Stored before prepare() so that the stop() in the catch block can release a player that
        // failed to prepare.
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(inputStream.getFD());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion goes through stop() as well, so the player is released and the
                    // listener is told.
                    stop();
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            stop();
        } finally {
            try {
                // The stream is closed whether playback started or failed.
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Stops and releases the current playback, if any, and tells the listener.
     */
    public void stop() {
        if (player == null) {
            return;
        }
        MediaPlayer mediaPlayer = player;
        // Cleared before stopping, so a stop() reached again from a callback returns early instead
        // of releasing twice.
        player = null;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException ignored) {
        }
        mediaPlayer.release();
        EventListener listener = eventListener;
        // Cleared before the call, so each listener hears onStop at most once.
        eventListener = null;
        if (listener != null) {
            listener.onStop();
        }
    }

    public interface EventListener {
        void onStop();
    }
}
