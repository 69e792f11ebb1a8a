/*
 * Binds the one PaymentInputView of ShopCompilePwdFirstAcitivty from the layout and clears it on
 * unbind. A missing or wrongly typed view fails at bind time, and unbinding twice throws.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.PaymentInputView;

public class ShopCompilePwdFirstAcitivty_ViewBinding implements Unbinder {
  private ShopCompilePwdFirstAcitivty target;

  public ShopCompilePwdFirstAcitivty_ViewBinding(ShopCompilePwdFirstAcitivty target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCompilePwdFirstAcitivty_ViewBinding(ShopCompilePwdFirstAcitivty target,
                                                 View source) {
    this.target = target;

    target.paymentPwdView = Utils.findRequiredViewAsType(source, R.id.paymentPwdView, "field 'paymentPwdView'", PaymentInputView.class);
  }

  @Override
  public void unbind() {
    ShopCompilePwdFirstAcitivty target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentPwdView = null;
  }
}
