/*
 * Binds the personal income fragment's views by resource id into its fields and routes clicks on
 * five of them to the fragment's single onViewClicked method. The constructor runs against an
 * already inflated layout and uses required lookups, so a layout without one of these ids fails at
 * bind time instead of leaving a null field. The five clickable views are also kept here, because
 * unbind needs them later to detach their listeners. unbind hands the fragment back with every
 * bound field nulled and may be called only once.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class IncomePersonalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null on unbind, which is also how a second unbind call
   * is detected.
   */
  private IncomePersonalFragment target;

  /**
   * Held only so unbind can remove this view's listener; the fragment's own field for the same
   * view is nulled separately.
   */
  private View globWithdrawalView;

  private View integralWithdrawalView;

  private View cashRecordView;

  private View myGuildView;

  private View profitView;

  public IncomePersonalFragment_ViewBinding(final IncomePersonalFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: find it, cast it into a field if one
    // exists, remember it, then attach a listener.
    View view;
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.fragment_mine_income_personal_ll_tips, "field 'mLlTips'", LinearLayout.class);
    target.incomeTvGlob = Utils.findRequiredViewAsType(source, R.id.fragment_mine_income_personal_tv_gold, "field 'incomeTvGlob'", TextView.class);
    // The description names both the field and the method, so a lookup failure message points at
    // every use of this id.
    view = Utils.findRequiredView(source, R.id.fragment_mine_income_personal_tv_gold_withdrawal, "field 'mTvGlob' and method 'onViewClicked'");
    target.mTvGlob = Utils.castView(view, R.id.fragment_mine_income_personal_tv_gold_withdrawal, "field 'mTvGlob'", TextView.class);
    globWithdrawalView = view;
    // The debouncing listener drops a click that closely follows another, so a fast double tap on
    // a withdrawal button triggers one action rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.fragment_mine_income_personal_tv_integral, "field 'mIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_mine_income_personal_tv_integral_withdrawal, "field 'mTvIntegral' and method 'onViewClicked'");
    target.mTvIntegral = Utils.castView(view, R.id.fragment_mine_income_personal_tv_integral_withdrawal, "field 'mTvIntegral'", TextView.class);
    integralWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_income_personal_cash_record, "field 'mCashRecord' and method 'onViewClicked'");
    target.mCashRecord = Utils.castView(view, R.id.fragment_mine_income_personal_cash_record, "field 'mCashRecord'", TextView.class);
    cashRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_tips, "field 'tvDiamonds'", TextView.class);
    target.tvPepper = Utils.findRequiredViewAsType(source, R.id.tv_pepper_tips, "field 'tvPepper'", TextView.class);
    // The guild and profit views have no field on the fragment; they are looked up only to attach
    // a click listener, and this class holds their only reference.
    view = Utils.findRequiredView(source, R.id.tv_my_guild, "method 'onViewClicked'");
    myGuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit, "method 'onViewClicked'");
    profitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomePersonalFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTips = null;
    target.incomeTvGlob = null;
    target.mTvGlob = null;
    target.mIntegral = null;
    target.mTvIntegral = null;
    target.mCashRecord = null;
    target.tvDiamonds = null;
    target.tvPepper = null;

    // Removing each listener drops the anonymous listener, which holds the fragment, from a view
    // that may outlive this binding.
    globWithdrawalView.setOnClickListener(null);
    globWithdrawalView = null;
    integralWithdrawalView.setOnClickListener(null);
    integralWithdrawalView = null;
    cashRecordView.setOnClickListener(null);
    cashRecordView = null;
    myGuildView.setOnClickListener(null);
    myGuildView = null;
    profitView.setOnClickListener(null);
    profitView = null;
  }
}
