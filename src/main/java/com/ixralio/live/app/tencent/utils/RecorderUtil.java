package com.ixralio.live.app.tencent.utils;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.IOException;

/**
 * Records one voice message from the microphone into an AAC file in the cache directory.
 * {@link #getTimeInterval()} is the length of the last recording in whole seconds.
 */
public class RecorderUtil {

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long timeInterval;
    private boolean isRecording;

    public void startRecording() {
        if (isRecording) {
            // A recording still running is finished first, and its path and length are then
            // overwritten.
            stopRecording();
        }
        // The millisecond timestamp gives each recording its own file, so the previous file is
        // never reused.
        filePath = FileUtil.getCacheFilePath("voice_" + System.currentTimeMillis() + ".aac");
        timeInterval = 0;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // Taken after start() so the length leaves out the time spent preparing.
            startTime = SystemClock.elapsedRealtime();
            isRecording = true;
        } catch (IOException | RuntimeException e) {
            // No microphone or no permission: nothing is recorded and the length stays 0.
            recorder.release();
            // Nulled so that stopRecording() returns early after a failed start.
            recorder = null;
            isRecording = false;
        }
    }

    public void stopRecording() {
        if (!isRecording || recorder == null) {
            return;
        }
        // Cleared first so a second stopRecording() returns at once.
        isRecording = false;
        // Whole seconds, rounded down: 1999 ms gives 1, and anything under 1000 ms gives 0.
        timeInterval = (SystemClock.elapsedRealtime() - startTime) / 1000;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing usable was captured; treat it as an empty recording.
            timeInterval = 0;
        }
        recorder.release();
        recorder = null;
    }

    /**
     * Path of the last recording's file.
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Length of the last recording in seconds (0 when it failed or is shorter than a second).
     */
    public long getTimeInterval() {
        return timeInterval;
    }
}
