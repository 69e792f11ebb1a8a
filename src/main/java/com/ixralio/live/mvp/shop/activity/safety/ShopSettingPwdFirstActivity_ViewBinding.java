/*
 * Binds ShopSettingPwdFirstActivity's input view, next button and title text, and routes
 * next-button clicks to onViewClicked. Every lookup is required, so the layout must provide all
 * three ids with matching view types. unbind nulls the three fields, detaches the click listener
 * through the button view kept apart, and throws if called a second time.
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

public class ShopSettingPwdFirstActivity_ViewBinding implements Unbinder {
  private ShopSettingPwdFirstActivity target;

  /**
   * Kept apart from target.shopBvNext so the listener can still be removed after the activity's
   * field is nulled.
   */
  private View shopBvNextView;

  public ShopSettingPwdFirstActivity_ViewBinding(ShopSettingPwdFirstActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSettingPwdFirstActivity_ViewBinding(final ShopSettingPwdFirstActivity target,
                                                 View source) {
    this.target = target;

    target.paymentPwdView = Utils.findRequiredViewAsType(source, R.id.paymentPwdView, "field 'paymentPwdView'", PaymentInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shop_bv_next, "field 'shopBvNext' and method 'onViewClicked'");
    target.shopBvNext = Utils.castView(view, R.id.shop_bv_next, "field 'shopBvNext'", Button.class);
    shopBvNextView = view;
    // Debouncing suppresses rapid repeat clicks, which helps keep a double tap from opening the
    // second step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title is bound after the click listener. The order has no effect, since all lookups
    // finish before the constructor returns.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopSettingPwdFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentPwdView = null;
    target.shopBvNext = null;
    target.title = null;

    // Detaching the listener stops clicks after unbind from reaching the activity.
    shopBvNextView.setOnClickListener(null);
    shopBvNextView = null;
  }
}
