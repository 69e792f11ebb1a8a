/**
 * Stand-in for com.lc.library's AppUpdater (private library): downloads the new APK with the
 * system DownloadManager into the app's external Downloads folder, with a notification.
 */
package com.lc.library.appupdater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public final class AppUpdater {
    private final Context context;
    private final String url;
    private final String filename;

    private AppUpdater(Context context, Builder b) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.url = b.url;
        this.filename = b.filename;
    }

    /** Enqueues the download; does nothing without a url. */
    public void start() {
        if (url == null || url.trim().isEmpty()) return;
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) return;
        String name = filename != null && !filename.isEmpty() ? filename : Uri.parse(url).getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        try {
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        } catch (RuntimeException ignored) {
            // no external storage: let DownloadManager pick its default location
        }
        dm.enqueue(request);
    }

    public static final class Builder {
        private String url;
        private String filename;

        /** The APK url (the library's own spelling). */
        public Builder serUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, this);
        }
    }
}
