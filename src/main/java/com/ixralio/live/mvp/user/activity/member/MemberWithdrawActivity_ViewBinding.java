/*
 * Wires the views of `MemberWithdrawActivity` to its fields and routes clicks to its single
 * `onViewClicked` handler, where its view id picks the action. Clickable views are kept in fields
 * of their own so that `unbind` can detach their listeners. Lookups use the "required" helpers, so
 * a layout missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class MemberWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; `unbind` clears it and uses it to detect a second call.
   */
  private MemberWithdrawActivity target;

  /**
   * Kept only so that `unbind` can remove the listener from each clickable view.
   */
  private View directionsClickView;

  private View addClickView;

  private View allClickView;

  private View saveClickView;

  private View editClickView;

  public MemberWithdrawActivity_ViewBinding(MemberWithdrawActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberWithdrawActivity_ViewBinding(final MemberWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.withdrawTvBankName = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bankName, "field 'withdrawTvBankName'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_tv_tips, "field 'mTvTips'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_directions, "field 'mTvDirections' and method 'onViewClicked'");
    target.mTvDirections = Utils.castView(view, R.id.toolbar_tv_directions, "field 'mTvDirections'", TextView.class);
    directionsClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawTvBankNumber = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bankNumber, "field 'withdrawTvBankNumber'", TextView.class);
    target.withdrawEvIntegral = Utils.findRequiredViewAsType(source, R.id.withdraw_ev_integral, "field 'withdrawEvIntegral'", EditText.class);
    target.withdrawTvAllIntegral = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_allIntegral, "field 'withdrawTvAllIntegral'", TextView.class);
    target.withdrawTvMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_money, "field 'withdrawTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_shop_withdraw_rl_add, "field 'mRlBankAdd' and method 'onViewClicked'");
    target.mRlBankAdd = Utils.castView(view, R.id.activity_shop_withdraw_rl_add, "field 'mRlBankAdd'", RelativeLayout.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBankName = Utils.findRequiredViewAsType(source, R.id.activity_shop_withdraw_rl_bank_name, "field 'mRlBankName'", RelativeLayout.class);
    // These three views are only click sources, with no field on the activity, so they are never
    // cast.
    view = Utils.findRequiredView(source, R.id.withdraw_tv_all, "method 'onViewClicked'");
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_bv_save, "method 'onViewClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shop_withdraw_iv_edit, "method 'onViewClicked'");
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberWithdrawActivity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity's fields can be nulled through the local copy while the
    // instance marks itself unbound.
    this.target = null;

    target.withdrawTvBankName = null;
    target.mTvTips = null;
    target.mTvDirections = null;
    target.withdrawTvBankNumber = null;
    target.withdrawEvIntegral = null;
    target.withdrawTvAllIntegral = null;
    target.withdrawTvMoney = null;
    target.mRlBankAdd = null;
    target.mRlBankName = null;

    // Detaching the listeners stops them from keeping a reference to the activity.
    directionsClickView.setOnClickListener(null);
    directionsClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
