/*
 * Connects ShopAddClerkActivity's four input views to its fields. Taps on the get-code text,
 * contact icon and add button go to its single onViewClicked(View), which tells them apart by id.
 * Each listener is a DebouncingOnClickListener, and the three clicked views are kept so unbind can
 * detach them.
 */
package com.ixralio.live.mvp.shop.activity.clerk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShopAddClerkActivity_ViewBinding implements Unbinder {

    private ShopAddClerkActivity target;

    private View view7f0906ab;
    private View view7f09068e;
    private View view7f090664;

    @UiThread
    public ShopAddClerkActivity_ViewBinding(ShopAddClerkActivity target) {
        // Looks views up from the window's decor view, so the layout must already be in the window
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAddClerkActivity_ViewBinding(final ShopAddClerkActivity target, View source) {
        this.target = target;

        View view;
        target.shopEvName = Utils.findRequiredViewAsType(source, R.id.shop_ev_name, "field 'shopEvName'", EditText.class);
        target.shopEvPhone = Utils.findRequiredViewAsType(source, R.id.shop_ev_phone, "field 'shopEvPhone'", EditText.class);
        target.shopEvCode = Utils.findRequiredViewAsType(source, R.id.shop_ev_code, "field 'shopEvCode'", EditText.class);
        // The get-code view is both a field and a click target, so it is looked up once, cast to
        // TextView, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.shop_tv_getcode, "field 'shopTvGetcode' and method 'onViewClicked'");
        target.shopTvGetcode = Utils.castView(view, R.id.shop_tv_getcode, "field 'shopTvGetcode'", TextView.class);
        view7f0906ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_iv_contact, "method 'onViewClicked'");
        view7f09068e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_bv_add, "method 'onViewClicked'");
        view7f090664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopAddClerkActivity target = this.target;
        // Because the first call clears target, a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, shopTvGetcode is null, a case that handleMessage in the activity checks for
        // before using it.
        target.shopEvName = null;
        target.shopEvPhone = null;
        target.shopEvCode = null;
        target.shopTvGetcode = null;

        view7f0906ab.setOnClickListener(null);
        view7f0906ab = null;
        view7f09068e.setOnClickListener(null);
        view7f09068e = null;
        view7f090664.setOnClickListener(null);
        view7f090664 = null;
    }
}
