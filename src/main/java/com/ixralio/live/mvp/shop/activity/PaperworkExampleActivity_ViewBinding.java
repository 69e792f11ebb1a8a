/*
 * Connects PaperworkExampleActivity's annotated view fields and click handler to views in its
 * layout, following the Butter Knife binding pattern. The constructor looks up each view by id,
 * throws if a required view is absent, and wires the next button to onViewClicked. unbind reverses
 * this once and clears every reference.
 */
package com.ixralio.live.mvp.shop.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class PaperworkExampleActivity_ViewBinding implements Unbinder {

    private PaperworkExampleActivity target;
    private View exampleBtnNext;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * before binding.
     */
    public PaperworkExampleActivity_ViewBinding(PaperworkExampleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaperworkExampleActivity_ViewBinding(final PaperworkExampleActivity target, View source) {
        this.target = target;

        View view;
        target.exampleIvPhoto = Utils.findRequiredViewAsType(source, R.id.example_iv_photo, "field 'exampleIvPhoto'", ImageView.class);
        target.exampleScrollview = Utils.findRequiredViewAsType(source, R.id.example_scrollview, "field 'exampleScrollview'", HorizontalScrollView.class);
        target.exampleTvContent = Utils.findRequiredViewAsType(source, R.id.example_tv_content, "field 'exampleTvContent'", TextView.class);
        target.exampleTvTitle = Utils.findRequiredViewAsType(source, R.id.example_tv_title, "field 'exampleTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.example_btn_next, "method 'onViewClicked'");
        exampleBtnNext = view;
        // The debouncing listener ignores a click that arrives before it re-enables itself, so a
        // rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaperworkExampleActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exampleIvPhoto = null;
        target.exampleScrollview = null;
        target.exampleTvContent = null;
        target.exampleTvTitle = null;

        // Removing the listener drops the anonymous class's hold on the activity, so the button
        // can no longer call back into it.
        exampleBtnNext.setOnClickListener(null);
        exampleBtnNext = null;
    }
}
