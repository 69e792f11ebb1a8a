/*
 * Runs doInBackground on whichever thread calls run, then posts the outcome to the main-thread
 * handler. The handler calls onSuccess with the result, which may be null, or onFail with the
 * Throwable thrown, so both callbacks run on the main thread.
 */
package com.ixralio.live.mvp.version.task;

public abstract class Task<T> extends SimpleTask {

    public Task() {
    }

    public Task(Priority priority) {
        super(priority);
    }

    public abstract T doInBackground();

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable t);

    @Override
    public void run() {

        try {

            final T t = doInBackground();

            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    onSuccess(t);
                }
            });

        } catch (final Throwable t) {
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {

                @Override
                public void run() {
                    onFail(t);
                }
            });
        }
    }
}
