/*
 * Connects ShopIntegralReceiptAnnalActivity's RecyclerView and SmartRefreshLayout fields to views
 * in its layout, then clears them again. unbind nulls both fields and its own target, so a second
 * call throws.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class ShopIntegralReceiptAnnalActivity_ViewBinding implements Unbinder {
    private ShopIntegralReceiptAnnalActivity target;

    public ShopIntegralReceiptAnnalActivity_ViewBinding(ShopIntegralReceiptAnnalActivity target) {
        // The single-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShopIntegralReceiptAnnalActivity_ViewBinding(ShopIntegralReceiptAnnalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShopIntegralReceiptAnnalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail fast with the exception above.
        this.target = null;

        target.recyclerview = null;
        target.smartLayout = null;
    }
}
