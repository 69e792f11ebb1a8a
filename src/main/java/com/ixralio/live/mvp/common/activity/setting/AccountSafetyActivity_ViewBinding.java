/*
 * Binds AccountSafetyActivity to its layout. Four TextViews and the login-password row are found
 * by id and assigned to the activity's fields, and the three clickable rows get debouncing
 * listeners that forward to onViewClicked. The phone and pay-password rows are kept only in
 * private fields here, because the activity has no fields for them. unbind clears the activity's
 * fields and the listeners, and it throws if it is called a second time.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * @Description: 账号安全
 */
public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  private View safetyRvLoginPasswordView;
  private View safetyRvBinPhoneView;
  private View safetyRvPayPasswordView;

  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or when the view it finds is not a
    // TextView.
    target.safetyTvPhonetitle = Utils.findRequiredViewAsType(source, R.id.safety_tv_phonetitle, "field 'safetyTvPhonetitle'", TextView.class);
    target.safetyTvPhonecontent = Utils.findRequiredViewAsType(source, R.id.safety_tv_phonecontent, "field 'safetyTvPhonecontent'", TextView.class);
    target.safetyTvPhone = Utils.findRequiredViewAsType(source, R.id.safety_tv_phone, "field 'safetyTvPhone'", TextView.class);
    target.safetyTvPayPwdtitle = Utils.findRequiredViewAsType(source, R.id.safety_tv_payPwdtitle, "field 'safetyTvPayPwdtitle'", TextView.class);
    // The login-password row is both a field and a click target, so it is found once, cast to
    // RelativeLayout, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.safety_rv_loginPassword, "field 'safetyRvLoginPassword' and method 'onViewClicked'");
    target.safetyRvLoginPassword = Utils.castView(view, R.id.safety_rv_loginPassword, "field 'safetyRvLoginPassword'", RelativeLayout.class);
    safetyRvLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_rv_binPhone, "method 'onViewClicked'");
    safetyRvBinPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_rv_payPassword, "method 'onViewClicked'");
    safetyRvPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafetyActivity target = this.target;
    // Clearing target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safetyTvPhonetitle = null;
    target.safetyTvPhonecontent = null;
    target.safetyTvPhone = null;
    target.safetyTvPayPwdtitle = null;
    target.safetyRvLoginPassword = null;

    // Removing the listeners drops the references from the views back to the activity.
    safetyRvLoginPasswordView.setOnClickListener(null);
    safetyRvLoginPasswordView = null;
    safetyRvBinPhoneView.setOnClickListener(null);
    safetyRvBinPhoneView = null;
    safetyRvPayPasswordView.setOnClickListener(null);
    safetyRvPayPasswordView = null;
  }
}
