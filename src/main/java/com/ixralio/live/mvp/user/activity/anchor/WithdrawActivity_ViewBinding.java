/*
 * Binds the withdraw screen's views to fields of a WithdrawActivity and forwards clicks on three
 * of them to its onViewClicked(View). The constructor looks up each view by resource id inside a
 * source view and stores it in the activity's field. For each clickable view it also keeps the
 * view in a private field, so that unbind can later detach its listener. unbind must run once,
 * after binding: it nulls every bound field on the activity and removes the three click listeners,
 * and a second call throws.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private WithdrawActivity target;

  /**
   * Kept only so unbind can clear the click listener on the account-select view; view7f09088b and
   * view7f090879 do the same for the all-money view and the send button.
   */
  private View view7f090888;

  private View view7f09088b;

  private View view7f090879;

  /**
   * Uses the window's decor view as the source, so every lookup searches the whole window; the
   * content layout must already be set, or the required lookups fail.
   */
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.withdrawTvMaxmoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_maxmoney, "field 'withdrawTvMaxmoney'", TextView.class);
    target.withdrawTvAccount = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_account, "field 'withdrawTvAccount'", TextView.class);
    target.mChangeUnit = Utils.findRequiredViewAsType(source, R.id.activity_mine_withdraw_change_unit, "field 'mChangeUnit'", TextView.class);
    // The untyped lookup is used here because the raw View is needed twice: once for the cast into
    // the field and once for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.withdraw_tv_account_select, "field 'withdrawTvAccountSelect' and method 'onViewClicked'");
    target.withdrawTvAccountSelect = Utils.castView(view, R.id.withdraw_tv_account_select, "field 'withdrawTvAccountSelect'", TextView.class);
    view7f090888 = view;
    // The listener is debounced. All three clickable views call the same onViewClicked(View), so
    // the activity must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawEvMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_ev_money, "field 'withdrawEvMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv_allmoney, "field 'withdrawTvAllmoney' and method 'onViewClicked'");
    target.withdrawTvAllmoney = Utils.castView(view, R.id.withdraw_tv_allmoney, "field 'withdrawTvAllmoney'", TextView.class);
    view7f09088b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawTvArrivalMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_arrival_money, "field 'withdrawTvArrivalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_bv_send, "field 'withdrawBvSend' and method 'onViewClicked'");
    target.withdrawBvSend = Utils.castView(view, R.id.withdraw_bv_send, "field 'withdrawBvSend'", Button.class);
    view7f090879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawLoadingLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_loadingLayout, "field 'withdrawLoadingLayout'", LoadingLayout.class);
    target.withdrawTvContent = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_content, "field 'withdrawTvContent'", TextView.class);
    target.withdrawTvTips = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_tips, "field 'withdrawTvTips'", TextView.class);
    target.withdrawTvGztips = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_gztips, "field 'withdrawTvGztips'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Guards against a second unbind, since a null target means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawTvMaxmoney = null;
    target.withdrawTvAccount = null;
    target.mChangeUnit = null;
    target.withdrawTvAccountSelect = null;
    target.withdrawEvMoney = null;
    target.withdrawTvAllmoney = null;
    target.withdrawTvArrivalMoney = null;
    target.withdrawBvSend = null;
    target.withdrawLoadingLayout = null;
    target.withdrawTvContent = null;
    target.withdrawTvTips = null;
    target.withdrawTvGztips = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity. These view
    // fields are non-null only if the constructor completed.
    view7f090888.setOnClickListener(null);
    view7f090888 = null;
    view7f09088b.setOnClickListener(null);
    view7f09088b = null;
    view7f090879.setOnClickListener(null);
    view7f090879 = null;
  }
}
