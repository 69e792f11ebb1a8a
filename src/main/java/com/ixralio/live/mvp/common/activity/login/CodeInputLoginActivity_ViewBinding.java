/*
 * Wires CodeInputLoginActivity's fields and click handler to its layout. The constructor looks up
 * each view by id under the given root and stores it on the activity. It routes clicks on the
 * close frame and the login button to onViewClicked through DebouncingOnClickListener. unbind
 * undoes this and may run only once; a second call throws IllegalStateException.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.view.PaymentInputView;

public class CodeInputLoginActivity_ViewBinding implements Unbinder {
  private CodeInputLoginActivity target;

  private View loginFvCloseView;

  private View loginBtnView;

  public CodeInputLoginActivity_ViewBinding(CodeInputLoginActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CodeInputLoginActivity_ViewBinding(final CodeInputLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message. A
    // layout without this view therefore fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.login_fv_close, "field 'loginFvClose' and method 'onViewClicked'");
    target.loginFvClose = Utils.castView(view, R.id.login_fv_close, "field 'loginFvClose'", FrameLayout.class);
    loginFvCloseView = view;
    // The debouncing listener ignores clicks that arrive inside its debounce window, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputTvPhone = Utils.findRequiredViewAsType(source, R.id.input_tv_phone, "field 'inputTvPhone'", TextView.class);
    target.paymentPwdView = Utils.findRequiredViewAsType(source, R.id.paymentPwdView, "field 'paymentPwdView'", PaymentInputView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a repeated unbind reaches
    // the exception.
    CodeInputLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginFvClose = null;
    target.inputTvPhone = null;
    target.paymentPwdView = null;
    target.loginBtn = null;

    // Removing the listeners drops each anonymous listener's final reference to the activity.
    loginFvCloseView.setOnClickListener(null);
    loginFvCloseView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
