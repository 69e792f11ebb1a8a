/**
 * Stand-in for LoadSir 1.3 (not served). new Builder().addCallback(..).setDefaultCallback(..)
 * .build() makes a LoadSir. register(target, listener) accepts a View (it is replaced in
 * its parent, same index and LayoutParams, by a LoadLayout holding it), an Activity (its content
 * view is wrapped the same way) or a Fragment-made view; it returns a LoadService already showing
 * the default callback (or the content when there is none). Each registered view gets fresh
 * Callback instances (made with their no-argument constructors).
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir can register a View or an Activity, not " + target);
        }
        Context context = content.getContext();
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = 0;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(content);
            parent.removeView(content);
        }
        LoadLayout loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setContentView(content);
        for (Callback c : builder.callbacks) {
            loadLayout.addCallback(newInstance(c));
        }
        if (parent != null) {
            if (lp != null) parent.addView(loadLayout, index, lp);
            else parent.addView(loadLayout, index);
        }
        LoadService service = new LoadService(loadLayout);
        if (builder.defaultCallback != null) {
            service.showCallback(builder.defaultCallback);
        } else {
            service.showSuccess();
        }
        return service;
    }

    private static Callback newInstance(Callback template) {
        try {
            return template.getClass().newInstance();
        } catch (Exception e) {
            return template;
        }
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            if (!(callback instanceof SuccessCallback)) callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
