/*
 * Connects ShopIntegralOutlayAnnalActivity's list and refresh-layout fields to views found by ID
 * under the window's decor view, failing if either is missing or of the wrong type. unbind clears
 * the target reference and both fields, and throws if called a second time.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class ShopIntegralOutlayAnnalActivity_ViewBinding implements Unbinder {
    private ShopIntegralOutlayAnnalActivity target;

    public ShopIntegralOutlayAnnalActivity_ViewBinding(ShopIntegralOutlayAnnalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopIntegralOutlayAnnalActivity_ViewBinding(ShopIntegralOutlayAnnalActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is non-null until the first unbind.
        ShopIntegralOutlayAnnalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartLayout = null;
    }
}
