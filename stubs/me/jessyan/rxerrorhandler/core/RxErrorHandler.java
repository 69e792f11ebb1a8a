/** Stand-in for RxErrorHandler's core.RxErrorHandler: passes an error to its {@link ResponseErrorListener} with the app context. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

public final class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener != null ? listener : ResponseErrorListener.EMPTY;
    }

    public void handleError(Throwable t) {
        handleError(context, t);
    }

    public void handleError(Context context, Throwable t) {
        listener.handleResponseError(context != null ? context : this.context, t);
    }
}
