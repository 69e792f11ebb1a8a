/*
 * Binds the activity's phone label, code field, get-code label and next button. Both clickable
 * views send debounced clicks to the single onViewClicked(View), which picks the action from the
 * view id. unbind clears the fields and listeners.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class VerificationPhoneActivity_ViewBinding implements Unbinder {
    private VerificationPhoneActivity target;

    private View shopTvGetcodeView;
    private View shopBvNextView;

    public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerificationPhoneActivity_ViewBinding(final VerificationPhoneActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has the wrong type.
        target.shopTvPhone = Utils.findRequiredViewAsType(source, R.id.shop_tv_phone, "field 'shopTvPhone'", TextView.class);
        target.shopEvCode = Utils.findRequiredViewAsType(source, R.id.shop_ev_code, "field 'shopEvCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.shop_tv_getcode, "field 'shopTvGetcode' and method 'onViewClicked'");
        // castView checks the type of the view already found, so one lookup serves both the field
        // and the click target.
        target.shopTvGetcode = Utils.castView(view, R.id.shop_tv_getcode, "field 'shopTvGetcode'", TextView.class);
        shopTvGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, which is what lets the activity's switch on
                // the id tell the two buttons apart.
                target.onViewClicked(p0);
            }
        });
        // The local view is reused. The previous view is still reachable through shopTvGetcodeView
        // for unbind.
        view = Utils.findRequiredView(source, R.id.shop_bv_next, "field 'shopBvNext' and method 'onViewClicked'");
        target.shopBvNext = Utils.castView(view, R.id.shop_bv_next, "field 'shopBvNext'", Button.class);
        shopBvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationPhoneActivity target = this.target;
        // Calling unbind twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopTvPhone = null;
        target.shopEvCode = null;
        target.shopTvGetcode = null;
        target.shopBvNext = null;

        // Both listeners are detached so neither view keeps the activity alive after the bindings
        // are cleared.
        shopTvGetcodeView.setOnClickListener(null);
        shopTvGetcodeView = null;
        shopBvNextView.setOnClickListener(null);
        shopBvNextView = null;
    }
}
