/*
 * Binds ShopCompilePwdSecondActivity's input view and submit button, and routes clicks on the
 * button to onViewClicked. The button view is also kept in its own field, so unbind can remove the
 * listener after clearing the activity's fields. The lookups are required, so a missing id or a
 * wrong view type fails at bind time.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.PaymentInputView;

public class ShopCompilePwdSecondActivity_ViewBinding implements Unbinder {
  private ShopCompilePwdSecondActivity target;

  /**
   * Kept separately because target.passwordBtn is nulled before the listener is removed.
   */
  private View passwordBtnView;

  public ShopCompilePwdSecondActivity_ViewBinding(ShopCompilePwdSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCompilePwdSecondActivity_ViewBinding(final ShopCompilePwdSecondActivity target,
                                                  View source) {
    this.target = target;

    target.paymentPwdView = Utils.findRequiredViewAsType(source, R.id.paymentPwdView, "field 'paymentPwdView'", PaymentInputView.class);
    View view;
    // The description names both the field and the method, so an error message covers both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.password_btn, "field 'passwordBtn' and method 'onViewClicked'");
    target.passwordBtn = Utils.castView(view, R.id.password_btn, "field 'passwordBtn'", Button.class);
    passwordBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, which limits duplicate password
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCompilePwdSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentPwdView = null;
    target.passwordBtn = null;

    // Removing the listener stops clicks after unbind from calling onViewClicked on the detached
    // activity.
    passwordBtnView.setOnClickListener(null);
    passwordBtnView = null;
  }
}
