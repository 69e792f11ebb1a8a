/*
 * Each call builds a new Handler on the main looper, for posting work to the UI thread.
 */
package com.ixralio.live.mvp.version.task;

import android.os.Handler;
import android.os.Looper;

/**
 * 任务执行器: 结果经主线程的 Handler 送回
 */
public class TinyTaskExecutor {

    public static Handler getMainThreadHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
