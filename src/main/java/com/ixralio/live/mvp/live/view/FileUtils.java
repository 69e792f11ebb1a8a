/*
 * Copies the bundled asset folder onto external storage, saves bitmaps there as JPEG and asks the
 * media scanner to index them, and snapshots a View into a Bitmap. copyAll starts a recursive walk
 * at the resource folder. For each asset path, copySelf lists its children to decide whether it is
 * a directory to descend into or a file to stream byte for byte. The two save methods do the same
 * steps and differ only in target folder and JPEG quality. An IOException is printed rather than
 * rethrown, so callers only learn of failure from the save methods' false result.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Evaluated once at class load and ends in a separator, so asset-relative paths can be
     * appended directly.
     */
    private static String SD_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator;
    private static String RESOURCE_DIR = "ysj_resource";

    public static void copyAll(Context context) {
        File file = new File(SD_DIR);
        copySelf(context, RESOURCE_DIR);
        // Runs after copySelf has already made the directories it needs.
        file.mkdirs();
    }

    public static void copySelf(Context context, String file) {
        try {
            String[] fileList = context.getAssets().list(file);
            // AssetManager.list gives no children for a plain file, so files fall through to the
            // streaming branch.
            if (fileList != null && fileList.length > 0) {
                File filePath = new File(SD_DIR + file);
                if (!filePath.exists()) {
                    filePath.mkdirs();
                }
                for (String fileName : fileList) {
                    File file1 = new File(SD_DIR + file + File.separator + fileName);
                    // Files already on disk are skipped, so a repeat run copies only what is
                    // missing, while existing directories are re-entered to fill in their
                    // children.
                    if (!file1.exists() || file1.isDirectory()) {
                        // Asset paths always use "/", whatever File.separator is.
                        copySelf(context, file + "/" + fileName);
                    }
                }
            } else {
                // 文件输出流，将文件写入到内存卡中
                OutputStream os = new FileOutputStream(SD_DIR + file);
                // 获取文件输入流，从资源中读取文件
                InputStream is = context.getAssets().open(file);
                int len = -1;
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports end of stream.
                while ((len = is.read(buffer)) > 0) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                is.close();
                os.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存图片，并刷新系统相册
     *
     * @param context
     * @param bmp
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp, String name) {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ysj";
        // 首先保存图片
        File appDir = new File(rootPath);
        if (!appDir.exists()) {
            // mkdir creates only the last level, so the storage root must already exist.
            appDir.mkdir();
        }
        String fileName = name;
        File file = new File(appDir, fileName);
        boolean isSave = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The boolean from compress becomes the result. Quality 80 trades size for detail.
            isSave = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so it shows up in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Returns false on an IOException or when compress declines to write.
        if (isSave) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存图片，并刷新系统相册
     *
     * @param context
     * @param bmp
     */
    public static boolean saveImageToGalleryHigh(Context context, Bitmap bmp, String name) {
        // Same flow as saveImageToGallery, but into the "qrcode" folder.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qrcode";
        // 首先保存图片
        File appDir = new File(rootPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name;
        File file = new File(appDir, fileName);
        boolean isSave = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 keeps as much detail as JPEG allows.
            isSave = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (isSave) {
            return true;
        } else {
            return false;
        }
    }

    //生成Bitmap  view为含图片和文字的布局
    public static Bitmap getCacheBitmapFromView(View view) {

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        // getDrawingCache is null when the cache could not be built, for example for a view with
        // zero width or height. The caller then gets null.
        if (drawingCache != null) {
            // The bitmap is made from the cache before caching is switched off.
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }
}
