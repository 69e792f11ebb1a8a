/**
 * Stand-in for LoadSir 1.3 (not served): one state page (loading, empty, error, ...) shown over a
 * registered view. Subclasses return their layout from onCreateView(); LoadSir makes a fresh
 * instance per registered view through the no-argument constructor. A click on the page calls
 * onReloadEvent and, when that returns false, the OnReloadListener.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {

    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public Callback() {
    }

    protected Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Used by LoadSir when it adopts a fresh instance for a registered view. */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The layout of this page; 0 for no layout (SuccessCallback). */
    protected abstract int onCreateView();

    /** Return true to handle the click here instead of calling OnReloadListener.onReload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once after the page view is made. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called when the page is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another page replaces this one. */
    public void onDetach() {
    }

    /** The page view, made on first use from onCreateView(); clicks on it reach onReload. */
    public View getRootView() {
        if (rootView != null) return rootView;
        // Only a layout id is used here; LoadSir's Callback can also build the page in code
        // through onBuildView, which this stub does not have.
        int layout = onCreateView();
        if (layout == 0 || context == null) return null;
        rootView = LayoutInflater.from(context).inflate(layout, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) return;
                if (onReloadListener != null) onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
