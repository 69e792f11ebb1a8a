/*
 * Connects RetrievePwdActivity's annotated fields to views in its layout for the Butter Knife
 * library, and sends clicks on the close view, code label and submit button to onViewClicked. The
 * one-argument constructor binds against the activity window's decor view. unbind nulls the fields
 * and detaches the listeners, and throws if it is called again.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

public class RetrievePwdActivity_ViewBinding implements Unbinder {
  private RetrievePwdActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View loginFvCloseView;
  private View loginTvQuerycodeView;
  private View loginBtnView;

  public RetrievePwdActivity_ViewBinding(RetrievePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePwdActivity_ViewBinding(final RetrievePwdActivity target, View source) {
    this.target = target;

    View view;
    // Here the close view is stored in a field as well as given a listener, because this activity
    // declares loginFvClose.
    view = Utils.findRequiredView(source, R.id.login_fv_close, "field 'loginFvClose' and method 'onViewClicked'");
    target.loginFvClose = Utils.castView(view, R.id.login_fv_close, "field 'loginFvClose'", FrameLayout.class);
    loginFvCloseView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or wrong view type throws, with the quoted text naming the field in the
    // message.
    target.loginEvPhone = Utils.findRequiredViewAsType(source, R.id.login_ev_phone, "field 'loginEvPhone'", PhoneInputEdtextView.class);
    target.loginEvCode = Utils.findRequiredViewAsType(source, R.id.login_ev_code, "field 'loginEvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_querycode, "field 'loginTvQuerycode' and method 'onViewClicked'");
    target.loginTvQuerycode = Utils.castView(view, R.id.login_tv_querycode, "field 'loginTvQuerycode'", TextView.class);
    loginTvQuerycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEvPassword = Utils.findRequiredViewAsType(source, R.id.login_ev_password, "field 'loginEvPassword'", EditText.class);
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
    RetrievePwdActivity target = this.target;
    // target is cleared on the first call, so any later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginFvClose = null;
    target.loginEvPhone = null;
    target.loginEvCode = null;
    target.loginTvQuerycode = null;
    target.loginEvPassword = null;
    target.loginBtn = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    loginFvCloseView.setOnClickListener(null);
    loginFvCloseView = null;
    loginTvQuerycodeView.setOnClickListener(null);
    loginTvQuerycodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
