package com.ixralio.live.kotlinmvvm.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.ixralio.live.app.base.YSJApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a cover picture for a local video: grabs a frame and saves it as a PNG in the app's cache.
 */
public class VideoThumbnailLoader {

    /**
     * The frame at the start of the video, or null when the file cannot be read.
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        if (videoPath == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A path that cannot be opened throws here and is caught below as a RuntimeException.
            retriever.setDataSource(videoPath);
            // The time is in microseconds. Time 0 asks for the sync frame nearest the start, and
            // null comes back when there is none.
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // The retriever is released in every outcome. Release errors are swallowed so they
                // do not replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Saves the bitmap as PNG under fileName in the app's cache folder and returns the file's path,
     * or null when there is no bitmap or the file cannot be written.
     */
    public static String saveBitmapCommon(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        // The external cache is null when shared storage is unavailable, and the internal cache is
        // the fallback.
        File dir = YSJApplication.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = YSJApplication.getContext().getCacheDir();
        }
        File file = new File(dir, fileName);
        // An existing file with the same name is overwritten. PNG is lossless, so the quality
        // value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
