package com.ixralio.live.app.tencent.utils;

import com.ixralio.live.app.base.YSJApplication;

import java.io.File;
import java.io.IOException;

/**
 * Files the chat screens write: temporary copies of received media and recordings, kept in the
 * app's cache directory.
 */
public class FileUtil {

    public enum FileType {
        /**
         * createTempFile needs a prefix of at least three characters; "audio_" meets that.
         */
        AUDIO("audio_", ".aac");

        final String prefix;
        final String suffix;

        FileType(String prefix, String suffix) {
            this.prefix = prefix;
            this.suffix = suffix;
        }
    }

    private FileUtil() {
    }

    /**
     * Creates a new empty file of the given kind in the cache directory.
     */
    public static File getTempFile(FileType type) throws IOException {
        // Each call creates a new uniquely named empty file. Nothing here deletes it afterwards.
        return File.createTempFile(type.prefix, type.suffix, getCacheDir());
    }

    /**
     * Path of a (not yet created) file with the given name in the cache directory.
     */
    public static String getCacheFilePath(String fileName) {
        // The same name always gives the same path, so a later write replaces the earlier file.
        return new File(getCacheDir(), fileName).getAbsolutePath();
    }

    private static File getCacheDir() {
        // Needs the application to be attached; before that getContext() is null.
        File dir = YSJApplication.getContext().getCacheDir();
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the directory still does not exist,
            // createTempFile throws IOException.
            dir.mkdirs();
        }
        return dir;
    }
}
