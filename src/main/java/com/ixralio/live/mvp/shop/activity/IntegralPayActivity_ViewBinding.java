/*
 * Connects IntegralPayActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by ID and fails if a required one is missing. It routes
 * clicks on the Next button and the rules text to onViewClicked through debouncing listeners.
 * unbind reverses this: it nulls the fields and detaches the listeners, and a second call throws.
 */
package com.ixralio.live.mvp.shop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class IntegralPayActivity_ViewBinding implements Unbinder {
  private IntegralPayActivity target;

  private View integralBvNextView;

  private View integralTvRegulationView;

  public IntegralPayActivity_ViewBinding(IntegralPayActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralPayActivity_ViewBinding(final IntegralPayActivity target, View source) {
    this.target = target;

    View view;
    target.integralIvShopLogo = Utils.findRequiredViewAsType(source, R.id.integral_iv_shopLogo, "field 'integralIvShopLogo'", ImageView.class);
    target.integralTvShopName = Utils.findRequiredViewAsType(source, R.id.integral_tv_shopName, "field 'integralTvShopName'", TextView.class);
    target.integralEvPayNumber = Utils.findRequiredViewAsType(source, R.id.integral_ev_payNumber, "field 'integralEvPayNumber'", EditText.class);
    target.integralTvAllNumber = Utils.findRequiredViewAsType(source, R.id.integral_tv_allNumber, "field 'integralTvAllNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_bv_next, "field 'integralBvNext' and method 'onViewClicked'");
    target.integralBvNext = Utils.castView(view, R.id.integral_bv_next, "field 'integralBvNext'", Button.class);
    // The clickable views are kept so unbind can remove their listeners.
    integralBvNextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on Next does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralTvContent = Utils.findRequiredViewAsType(source, R.id.integral_tv_content, "field 'integralTvContent'", TextView.class);
    // The rules text has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.integral_tv_regulation, "method 'onViewClicked'");
    integralTvRegulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralPayActivity target = this.target;
    // Clearing target before the fields are nulled makes unbind run at most once; a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralIvShopLogo = null;
    target.integralTvShopName = null;
    target.integralEvPayNumber = null;
    target.integralTvAllNumber = null;
    target.integralBvNext = null;
    target.integralTvContent = null;

    integralBvNextView.setOnClickListener(null);
    integralBvNextView = null;
    integralTvRegulationView.setOnClickListener(null);
    integralTvRegulationView = null;
  }
}
