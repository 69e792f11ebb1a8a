/*
 * Connects IncomeExchangeDialog's annotated fields to views in the inflated layout and sends
 * clicks on the send and all buttons to onViewClicked. Those two views are kept so unbind can
 * remove their listeners. The constructor runs when ButterKnife.bind is called in onCreateView,
 * and unbind undoes it once.
 */
package com.ixralio.live.mvp.user.view;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class IncomeExchangeDialog_ViewBinding implements Unbinder {
  private IncomeExchangeDialog target;

  private View view7f0902ac;

  private View view7f0902a7;

  public IncomeExchangeDialog_ViewBinding(IncomeExchangeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout
    // without one of these ids fails at bind time rather than later.
    target.exchangeEvGlob = Utils.findRequiredViewAsType(source, R.id.exchange_ev_glob, "field 'exchangeEvGlob'", EditText.class);
    target.exchangeTvDiamond = Utils.findRequiredViewAsType(source, R.id.exchange_tv_diamond, "field 'exchangeTvDiamond'", TextView.class);
    target.exchangeTvNowglob = Utils.findRequiredViewAsType(source, R.id.exchange_tv_nowglob, "field 'exchangeTvNowglob'", TextView.class);
    target.exchangeTvError = Utils.findRequiredViewAsType(source, R.id.exchange_tv_error, "field 'exchangeTvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_tv_send, "field 'exchangeTvSend' and method 'onViewClicked'");
    target.exchangeTvSend = Utils.castView(view, R.id.exchange_tv_send, "field 'exchangeTvSend'", CheckedTextView.class);
    view7f0902ac = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_tv_all, "method 'onViewClicked'");
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeExchangeDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeEvGlob = null;
    target.exchangeTvDiamond = null;
    target.exchangeTvNowglob = null;
    target.exchangeTvError = null;
    target.exchangeTvSend = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
  }
}
