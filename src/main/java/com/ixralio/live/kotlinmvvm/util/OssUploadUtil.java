package com.ixralio.live.kotlinmvvm.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixralio.live.app.base.YSJApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads files to Aliyun OSS. The storage address, bucket and keys are not in the app's code: they
 * are read from the system properties oss.endpoint, oss.bucket, oss.accessKeyId and
 * oss.accessKeySecret. The endpoint defaults to the storage domain the publish screen builds its
 * object URLs on (https://video-storage.example/&lt;objectKey&gt;), which OSS serves as a CNAME.
 * Each upload is kept under the caller's tag until it finishes, so cancelTag(tag) can stop it.
 */
public class OssUploadUtil {

    /**
     * These are read once, when the class loads, so later property changes are not picked up.
     */
    private static final String ENDPOINT = System.getProperty("oss.endpoint", "https://video-storage.example");
    private static final String BUCKET = System.getProperty("oss.bucket", "video-storage");

    /**
     * volatile lets the double-checked lock in getInstance hand out only a fully built instance.
     */
    private static volatile OssUploadUtil instance;

    /**
     * The map is guarded by synchronizing on itself. The caller's thread and SDK worker threads
     * both touch it.
     */
    private final Map<String, OSSAsyncTask<PutObjectResult>> tasks = new HashMap<>();
    private OSS oss;

    /**
     * Progress and outcome of one upload. The callbacks arrive on the SDK's worker threads.
     */
    public interface OnOSSUploadProgressListener {
        void onOSSUploadProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onOSSUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

        void onOSSUploadSuccess(PutObjectRequest request, PutObjectResult result);
    }

    private OssUploadUtil() {
    }

    public static OssUploadUtil getInstance() {
        if (instance == null) {
            synchronized (OssUploadUtil.class) {
                if (instance == null) {
                    instance = new OssUploadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so that two first uploads on different threads build only one client.
     */
    private synchronized OSS getOss() {
        if (oss == null) {
            // The keys are read once, when the client is first built. Later changes to the
            // properties have no effect.
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                    System.getProperty("oss.accessKeyId", ""),
                    System.getProperty("oss.accessKeySecret", ""));
            oss = new OSSClient(YSJApplication.getContext(), ENDPOINT, credentialProvider);
        }
        return oss;
    }

    /**
     * Uploads the video at localPath as video/&lt;userId&gt;/&lt;time&gt;&lt;extension&gt;; the request's
     * objectKey tells the listener where it went.
     */
    public void uploadVideoWithOSS(final String tag, String localPath, String userId,
                                   final OnOSSUploadProgressListener listener) {
        String extension = "";
        if (localPath != null) {
            // The extension counts only when the dot comes after the last slash. "/a.b/clip" gives
            // none, and "/a/clip.mp4" gives ".mp4".
            int dot = localPath.lastIndexOf('.');
            if (dot >= 0 && dot > localPath.lastIndexOf('/')) {
                extension = localPath.substring(dot);
            }
        }
        // The millisecond time keeps keys apart within one user's folder, as in
        // video/42/<millis>.mp4.
        String objectKey = "video/" + userId + "/" + System.currentTimeMillis() + extension;
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectKey, localPath);
        request.setProgressCallback((putRequest, currentSize, totalSize) ->
                listener.onOSSUploadProgress(putRequest, currentSize, totalSize));
        OSSAsyncTask<PutObjectResult> task = getOss().asyncPutObject(request,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                        // The tag is removed before the listener runs, in both outcomes.
                        removeTag(tag);
                        listener.onOSSUploadSuccess(putRequest, result);
                    }

                    @Override
                    public void onFailure(PutObjectRequest putRequest, ClientException clientException,
                                          ServiceException serviceException) {
                        removeTag(tag);
                        listener.onOSSUploadFailure(putRequest, clientException, serviceException);
                    }
                });
        synchronized (tasks) {
            // A second upload under the same tag replaces the first in the map, so only the latest
            // can be cancelled by tag.
            tasks.put(tag, task);
        }
    }

    /**
     * Cancels the upload started under this tag, if it is still running.
     */
    public void cancelTag(String tag) {
        OSSAsyncTask<PutObjectResult> task;
        synchronized (tasks) {
            // The task is removed first, so a repeated cancelTag for the same tag does nothing.
            task = tasks.remove(tag);
        }
        // A task that already finished is only forgotten, not cancelled.
        if (task != null && !task.isCompleted()) {
            task.cancel();
        }
    }

    private void removeTag(String tag) {
        synchronized (tasks) {
            tasks.remove(tag);
        }
    }
}
