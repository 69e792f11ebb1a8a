/*
 * Binds IntegralPaySuccessActivity's two text views and routes clicks on pay_bv_next to
 * onViewClicked through a debouncing listener. unbind nulls the fields and detaches the listener,
 * and it throws if called twice.
 */
package com.ixralio.live.mvp.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class IntegralPaySuccessActivity_ViewBinding implements Unbinder {
  private IntegralPaySuccessActivity target;

  private View payBvNextView;

  public IntegralPaySuccessActivity_ViewBinding(IntegralPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralPaySuccessActivity_ViewBinding(final IntegralPaySuccessActivity target,
      View source) {
    this.target = target;

    target.payTvIntegral = Utils.findRequiredViewAsType(source, R.id.pay_tv_integral, "field 'payTvIntegral'", TextView.class);
    target.payTvShopname = Utils.findRequiredViewAsType(source, R.id.pay_tv_shopname, "field 'payTvShopname'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pay_bv_next, "method 'onViewClicked'");
    // The button has no field; its view is kept only so unbind can remove the listener.
    payBvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralPaySuccessActivity target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTvIntegral = null;
    target.payTvShopname = null;

    payBvNextView.setOnClickListener(null);
    payBvNextView = null;
  }
}
