package com.ixralio.live.mvp.live.view.gift;

import android.text.TextUtils;

import com.ixralio.live.app.base.YSJApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 礼物动画缓存: SVGA files of gifts are kept in the app's files dir ("gift/", named after their
 * URL), so a gift seen before plays from disk. Each download runs on a background thread of its
 * own, so the caller goes on (the gift plays from its URL now and from the file next time); it
 * writes a temporary file of its own beside the gift's and renames it into place when complete.
 */
public class GiftDownLoadHelper {

    private static final String GIFT_DIR = "gift";
    /**
     * Created once and shared by all download threads; client() is synchronized so two threads
     * never build two clients.
     */
    private static OkHttpClient sClient;

    private GiftDownLoadHelper() {
    }

    /**
     * 本地是否已下载
     */
    public static boolean isDown(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // The target only appears through the final rename, so a download still running never
        // counts as done.
        return new File(getGiftSdkPath(url)).isFile();
    }

    /**
     * Local path of the gift file for this URL, downloaded or not.
     */
    public static String getGiftSdkPath(String url) {
        return new File(getGiftDir(), fileName(url)).getAbsolutePath();
    }

    public static void startDown(List<String> urls) {
        if (urls == null) return;
        for (String url : urls) {
            startDown(url);
        }
    }

    public static void startDown(String url) {
        // Two calls for the same URL before either finishes both download. Each writes its own
        // part file, so they never write into the same file.
        if (TextUtils.isEmpty(url) || isDown(url)) return;
        new Thread(() -> {
            File target = new File(getGiftSdkPath(url));
            // The thread id keeps part files of concurrent downloads of the same URL apart.
            File part = new File(target.getPath() + "." + Thread.currentThread().getId() + ".part");
            try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A failed status or missing body writes nothing; the finally block still runs.
                if (!response.isSuccessful() || body == null) return;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // Renamed only after the whole body is copied, so the target name never refers to
                // a partial file.
                part.renameTo(target);
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // Removes a leftover part file after a failure. After a successful rename there is
                // no part file and this does nothing.
                part.delete();
            }
        }).start();
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    private static File getGiftDir() {
        // Created on first use, so callers can build paths before any download.
        File dir = new File(YSJApplication.getContext().getFilesDir(), GIFT_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The URL's hash, then the last path part: "https://host/a/rocket.svga?x=1" gives
     * "<hash>_rocket.svga", so equal names from different URLs stay apart.
     */
    private static String fileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A URL ending in '/' has no last part and gets "gift.svga" instead.
        if (name.isEmpty()) name = "gift.svga";
        return Integer.toHexString(url.hashCode()) + "_" + name;
    }
}
