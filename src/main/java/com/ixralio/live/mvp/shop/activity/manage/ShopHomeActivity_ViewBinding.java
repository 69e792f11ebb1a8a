/*
 * Connects ShopHomeActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by ID and assigns the nine view fields on the activity. For each
 * of the twelve clickable IDs it attaches a debouncing click listener that forwards to
 * onViewClicked; the overmoney and password views are both fields and click targets. Each
 * clickable view is also kept in a field here so that unbind can later detach its listener. unbind
 * must run at most once, and it clears both sides of the link.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

/**
 * Holds the activity until unbind, which sets this to null and uses it as the already-unbound
 * marker.
 */
public class ShopHomeActivity_ViewBinding implements Unbinder {
    private ShopHomeActivity target;

    /**
     * References kept only so unbind can remove the listeners; otherwise the views in the layout
     * hold the listeners, and the listeners hold the target.
     */
    private View overMoneyView;
    private View passwordView;
    private View toolbarAddView;
    private View qrCodeView;
    private View moneyAnnalView;
    private View applyAnnalView;
    private View lookView;
    private View shopManageView;
    private View peopleManageView;
    private View bankView;
    private View discountView;
    private View voiceView;

    /**
     * Uses the window's decor view as the search root, so every ID below must be somewhere in the
     * activity's inflated content.
     */
    public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopHomeActivity_ViewBinding(ShopHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is missing from the layout, with this description in
        // the message, so a layout change that drops a view fails here rather than later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.shop_tv_overmoney, "field 'shopTvOverMoney' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it, and fails with
        // the field description otherwise.
        target.shopTvOverMoney = Utils.castView(view, R.id.shop_tv_overmoney, "field 'shopTvOverMoney'", TextView.class);
        overMoneyView = view;
        // The debouncing listener drops a repeat click that arrives before the earlier one has
        // been handled, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views are only read or written by the activity, so they get no listener.
        target.shopTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.shop_tv_totalmoney, "field 'shopTvTotalmoney'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.shopTvTodaymoney = Utils.findRequiredViewAsType(source, R.id.shop_tv_todaymoney, "field 'shopTvTodaymoney'", TextView.class);
        target.shopTvTodaynumber = Utils.findRequiredViewAsType(source, R.id.shop_tv_todaynumber, "field 'shopTvTodaynumber'", TextView.class);
        // The password row gets both a field, which initData uses to hide it, and a click
        // listener.
        view = Utils.findRequiredView(source, R.id.shop_cv_password, "field 'shopCvPassword' and method 'onViewClicked'");
        target.shopCvPassword = Utils.castView(view, R.id.shop_cv_password, "field 'shopCvPassword'", ColumnDisplayView.class);
        passwordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.v = Utils.findRequiredViewAsType(source, R.id.v, "field 'v'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);

        // The remaining IDs have no field on the activity; only their click listener is wired, and
        // all of them share onViewClicked, which tells them apart by view ID.
        view = Utils.findRequiredView(source, R.id.toolbar_add, "method 'onViewClicked'");
        toolbarAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_tv_qrcode, "method 'onViewClicked'");
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_tv_moneyannal, "method 'onViewClicked'");
        moneyAnnalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_tv_applyannal, "method 'onViewClicked'");
        applyAnnalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_tv_look, "method 'onViewClicked'");
        lookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_cv_shopmanage, "method 'onViewClicked'");
        shopManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_cv_peoplemanage, "method 'onViewClicked'");
        peopleManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_cv_bank, "method 'onViewClicked'");
        bankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_tv_discount, "method 'onViewClicked'");
        discountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_tv_voice, "method 'onViewClicked'");
        voiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ShopHomeActivity target = this.target;
        // A second call fails here instead of dereferencing fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so the marker is set even if a later step throws.
        this.target = null;

        // Nulling the activity's fields drops its references to the views after unbinding.
        target.shopTvOverMoney = null;
        target.shopTvTotalmoney = null;
        target.toolbarTitle = null;
        target.shopTvTodaymoney = null;
        target.shopTvTodaynumber = null;
        target.shopCvPassword = null;
        target.toolbar = null;
        target.v = null;
        target.swipeLayout = null;

        // Removing each listener breaks the link from the view back to the activity; the reference
        // kept here is then dropped too.
        overMoneyView.setOnClickListener(null);
        overMoneyView = null;
        passwordView.setOnClickListener(null);
        passwordView = null;
        toolbarAddView.setOnClickListener(null);
        toolbarAddView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        moneyAnnalView.setOnClickListener(null);
        moneyAnnalView = null;
        applyAnnalView.setOnClickListener(null);
        applyAnnalView = null;
        lookView.setOnClickListener(null);
        lookView = null;
        shopManageView.setOnClickListener(null);
        shopManageView = null;
        peopleManageView.setOnClickListener(null);
        peopleManageView = null;
        bankView.setOnClickListener(null);
        bankView = null;
        discountView.setOnClickListener(null);
        discountView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
    }
}
