/*
 * Wires CompileLoginPwdActivity's three password inputs and its submit button, and sends debounced
 * clicks on that button to onViewClicked(). Every lookup is required, so a layout missing one of
 * these ids makes the constructor throw with the field name in the message. unbind clears the four
 * activity fields, then detaches the listener through the view reference kept here. It throws if
 * called twice.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class CompileLoginPwdActivity_ViewBinding implements Unbinder {
  private CompileLoginPwdActivity target;

  private View loginBtnView;

  public CompileLoginPwdActivity_ViewBinding(CompileLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileLoginPwdActivity_ViewBinding(final CompileLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.loginEvOldpassword = Utils.findRequiredViewAsType(source, R.id.login_ev_oldpassword, "field 'loginEvOldpassword'", EditText.class);
    target.loginEvNewPassword = Utils.findRequiredViewAsType(source, R.id.login_ev_newPassword, "field 'loginEvNewPassword'", EditText.class);
    target.loginEvNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_ev_newPasswordAgain, "field 'loginEvNewPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    // The same view object is cast for the field and kept untyped in loginBtnView, so both refer
    // to one button.
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompileLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEvOldpassword = null;
    target.loginEvNewPassword = null;
    target.loginEvNewPasswordAgain = null;
    target.loginBtn = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
