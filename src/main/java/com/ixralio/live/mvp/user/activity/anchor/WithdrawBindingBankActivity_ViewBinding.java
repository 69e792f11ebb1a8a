/*
 * Binds the bank-binding form's six edit fields and its next button to a
 * WithdrawBindingBankActivity, and routes clicks on the button to the activity's no-argument
 * onViewClicked(). The button view is also kept in a field so that unbind can detach its listener.
 * unbind then nulls every bound field on the activity and throws if it is called a second time.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.view.IDCardNumberEditText;
import com.ixralio.live.mvp.user.view.SpaceEditText;

public class WithdrawBindingBankActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind clears it to null, which is how a repeated unbind is
   * detected.
   */
  private WithdrawBindingBankActivity target;

  private View view7f090831;

  /**
   * Searches the window's decor view, so the activity's content layout must be set before this
   * runs, or the required lookups fail.
   */
  public WithdrawBindingBankActivity_ViewBinding(WithdrawBindingBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawBindingBankActivity_ViewBinding(final WithdrawBindingBankActivity target,
      View source) {
    this.target = target;

    View view;
    target.withdrawEvName = Utils.findRequiredViewAsType(source, R.id.withdraw_ev_name, "field 'withdrawEvName'", EditText.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.activity_mine_withdraw_binding_bank_et_bank_name, "field 'mTvBankName'", EditText.class);
    target.mTvBankAddress = Utils.findRequiredViewAsType(source, R.id.activity_mine_withdraw_binding_bank_et_bank_address, "field 'mTvBankAddress'", EditText.class);
    target.withdrawEvPeoplenumber = Utils.findRequiredViewAsType(source, R.id.withdraw_ev_peoplenumber, "field 'withdrawEvPeoplenumber'", IDCardNumberEditText.class);
    target.withdrawEvBanknumber = Utils.findRequiredViewAsType(source, R.id.withdraw_ev_banknumber, "field 'withdrawEvBanknumber'", SpaceEditText.class);
    target.withdrawEvPhonenumber = Utils.findRequiredViewAsType(source, R.id.withdraw_ev_phonenumber, "field 'withdrawEvPhonenumber'", EditText.class);
    // The raw lookup keeps the View for both the typed field and the listener. Each required
    // lookup throws if the id is missing from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.verification_bv_next, "field 'verificationBvNext' and method 'onViewClicked'");
    target.verificationBvNext = Utils.castView(view, R.id.verification_bv_next, "field 'verificationBvNext'", Button.class);
    view7f090831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced click calls onViewClicked() with no arguments, unlike the withdraw
        // screen's binding, which passes the clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawBindingBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawEvName = null;
    target.mTvBankName = null;
    target.mTvBankAddress = null;
    target.withdrawEvPeoplenumber = null;
    target.withdrawEvBanknumber = null;
    target.withdrawEvPhonenumber = null;
    target.verificationBvNext = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    view7f090831.setOnClickListener(null);
    view7f090831 = null;
  }
}
