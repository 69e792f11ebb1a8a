/*
 * Binds the password input view and forwards debounced clicks on the forgot-password view to
 * onViewClicked. unbind releases both.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.PaymentInputView;

public class VerificationPasswordActivity_ViewBinding implements Unbinder {
    private VerificationPasswordActivity target;

    private View forgetPassowrdView;

    public VerificationPasswordActivity_ViewBinding(VerificationPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerificationPasswordActivity_ViewBinding(final VerificationPasswordActivity target, View source) {
        this.target = target;

        target.paymentPwdView = Utils.findRequiredViewAsType(source, R.id.paymentPwdView, "field 'paymentPwdView'", PaymentInputView.class);
        View view;
        // This view is used only for its click, so it is stored here for unbind and never assigned
        // to the activity.
        view = Utils.findRequiredView(source, R.id.forgetPassowrd, "method 'onViewClicked'");
        forgetPassowrdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VerificationPasswordActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentPwdView = null;

        // Removing the listener drops the reference to the activity held by the anonymous class.
        forgetPassowrdView.setOnClickListener(null);
        forgetPassowrdView = null;
    }
}
