/*
 * Binds the password-verification activity's payment input, tips text and forgotten-password view
 * by id from a root view. The forgotten-password view gets a debounced click listener that calls
 * the activity's onViewClicked. The one-argument constructor searches from the window's decor
 * view, so the activity's content must already be set. unbind releases everything once, and a
 * second call throws.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.PaymentInputView;

public class VipVerificationPasswordActivity_ViewBinding implements Unbinder {
  private VipVerificationPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View forgetPasswordView;

  public VipVerificationPasswordActivity_ViewBinding(VipVerificationPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipVerificationPasswordActivity_ViewBinding(final VipVerificationPasswordActivity target,
      View source) {
    this.target = target;

    target.paymentPwdView = Utils.findRequiredViewAsType(source, R.id.paymentPwdView, "field 'paymentPwdView'", PaymentInputView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.activity_shop_safety_verification_password_tv_tips, "field 'mTvTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_shop_safety_verification_password_tv_forgotten, "method 'onViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VipVerificationPasswordActivity target = this.target;
    // A cleared target marks the binding as spent; it is nulled before the fields so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentPwdView = null;
    target.mTvTips = null;

    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
