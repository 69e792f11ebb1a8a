/*
 * Binds the activity's password view, next button and title by id. It forwards debounced clicks on
 * the next button to onViewClicked, and unbind reverses all of this.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.PaymentInputView;

public class ShopSettingPwdSecondActivity_ViewBinding implements Unbinder {
    private ShopSettingPwdSecondActivity target;

    private View shopBvNextView;

    public ShopSettingPwdSecondActivity_ViewBinding(ShopSettingPwdSecondActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ShopSettingPwdSecondActivity_ViewBinding(final ShopSettingPwdSecondActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view has
        // the wrong type, so a layout change shows up at bind time.
        target.paymentPwdView = Utils.findRequiredViewAsType(source, R.id.paymentPwdView, "field 'paymentPwdView'", PaymentInputView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.shop_bv_next, "field 'shopBvNext' and method 'onViewClicked'");
        target.shopBvNext = Utils.castView(view, R.id.shop_bv_next, "field 'shopBvNext'", Button.class);
        // Kept only so unbind can detach the listener.
        shopBvNextView = view;
        // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate submissions
        // from one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopSettingPwdSecondActivity target = this.target;
        // A second unbind throws rather than failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentPwdView = null;
        target.shopBvNext = null;
        target.title = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        shopBvNextView.setOnClickListener(null);
        shopBvNextView = null;
    }
}
