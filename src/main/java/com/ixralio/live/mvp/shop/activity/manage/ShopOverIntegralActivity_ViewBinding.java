/*
 * Binds ShopOverIntegralActivity's balance TextView and hooks its four account cards to
 * onViewClicked, which decides by view id. Each card gets its own DebouncingOnClickListener that
 * forwards the clicked view. The card views are kept in fields so unbind can detach their
 * listeners. unbind then nulls the field, the views and target, and a second call throws.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopOverIntegralActivity_ViewBinding implements Unbinder {
    private ShopOverIntegralActivity target;

    /**
     * Card views are held only so unbind can remove their click listeners.
     */
    private View view2131297914;
    private View view2131297915;
    private View view2131297902;
    private View view2131297901;

    public ShopOverIntegralActivity_ViewBinding(ShopOverIntegralActivity target) {
        // The single-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShopOverIntegralActivity_ViewBinding(final ShopOverIntegralActivity target, View source) {
        this.target = target;

        View view;
        target.shopTvOverIntegral = Utils.findRequiredViewAsType(source, R.id.shop_tv_over_integral, "field 'shopTvOverIntegral'", TextView.class);
        // findRequiredView fails if the card id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.shop_cv_withdraw, "method 'onViewClicked'");
        view2131297914 = view;
        // The debouncing listener drops repeated clicks fired in quick succession, so one tap does
        // not launch a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_cv_withdrawannal, "method 'onViewClicked'");
        view2131297915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_cv_integral_outlay, "method 'onViewClicked'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_cv_integral_income, "method 'onViewClicked'");
        view2131297901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopOverIntegralActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already cleared and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.shopTvOverIntegral = null;

        // Removing each listener drops its captured reference to the activity, so the cards no
        // longer keep it reachable.
        view2131297914.setOnClickListener(null);
        view2131297914 = null;
        view2131297915.setOnClickListener(null);
        view2131297915 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131297901.setOnClickListener(null);
        view2131297901 = null;
    }
}
