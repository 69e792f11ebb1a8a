/*
 * Binds ShopClerkAryActivity's RecyclerView field and sends debounced taps on the toolbar add view
 * to its no-argument onViewClicked, which opens the add screen for the same shop.
 */
package com.ixralio.live.mvp.shop.activity.clerk;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopClerkAryActivity_ViewBinding implements Unbinder {

    private ShopClerkAryActivity target;

    private View view7f090778;

    @UiThread
    public ShopClerkAryActivity_ViewBinding(ShopClerkAryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopClerkAryActivity_ViewBinding(final ShopClerkAryActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_tv_add, "method 'onViewClicked'");
        // Kept so unbind can remove the listener from this view.
        view7f090778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShopClerkAryActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's recyclerview field no longer points at the released view.
        target.recyclerview = null;

        view7f090778.setOnClickListener(null);
        view7f090778 = null;
    }
}
