/**
 * Stand-in for LoadSir 1.3 (not served): the FrameLayout that takes the registered view's place in
 * its parent. It holds the original view (the SuccessCallback page) and at most one other page on
 * top of it.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private final Context context;
    private View contentView;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    void setContentView(View content) {
        this.contentView = content;
        SuccessCallback success = new SuccessCallback(content, context, onReloadListener);
        callbacks.put(SuccessCallback.class, success);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callback.setCallback(null, context, onReloadListener);
            callbacks.put(callback.getClass(), callback);
        }
    }

    public void showCallback(final Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(status.getSimpleName() + " is not added to LoadSir (addCallback)");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(status);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(status);
                }
            });
        }
    }

    private void show(Class<? extends Callback> status) {
        if (curCallback != null && curCallback != status) {
            Callback old = callbacks.get(curCallback);
            if (old != null) old.onDetach();
        }
        // drop every page except the content
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != contentView) removeViewAt(i);
        }
        Callback callback = callbacks.get(status);
        if (status == SuccessCallback.class) {
            contentView.setVisibility(View.VISIBLE);
        } else {
            View page = callback.getRootView();
            if (page != null) {
                if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
                addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The content is always hidden here; LoadSir keeps it visible under a page whose
            // success-visible flag is set.
            contentView.setVisibility(View.INVISIBLE);
            callback.onAttach(context, page);
        }
        curCallback = status;
    }
}
