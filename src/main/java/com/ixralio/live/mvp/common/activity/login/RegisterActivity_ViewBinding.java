/*
 * Connects RegisterActivity's annotated fields to views in its layout for the Butter Knife
 * library, and sends clicks on the code label, submit button and close view to onViewClicked. The
 * one-argument constructor binds against the activity window's decor view. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Held so unbind can detach the listeners; the close view has no field in the activity, so this
   * is its only reference.
   */
  private View loginTvQuerycodeView;
  private View loginBtnView;
  private View loginFvCloseView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is the wrong type, with the
    // quoted description naming the field in the message.
    target.loginEvPhone = Utils.findRequiredViewAsType(source, R.id.login_ev_phone, "field 'loginEvPhone'", PhoneInputEdtextView.class);
    target.mRecommendPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_recommend, "field 'mRecommendPhone'", PhoneInputEdtextView.class);
    target.loginEvCode = Utils.findRequiredViewAsType(source, R.id.login_ev_code, "field 'loginEvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv_querycode, "field 'loginTvQuerycode' and method 'onViewClicked'");
    target.loginTvQuerycode = Utils.castView(view, R.id.login_tv_querycode, "field 'loginTvQuerycode'", TextView.class);
    loginTvQuerycodeView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not send two
    // code requests.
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
    // Only a listener is attached here, because the activity declares no field for the close view.
    view = Utils.findRequiredView(source, R.id.login_fv_close, "method 'onViewClicked'");
    loginFvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEvPhone = null;
    target.mRecommendPhone = null;
    target.loginEvCode = null;
    target.loginTvQuerycode = null;
    target.loginEvPassword = null;
    target.loginBtn = null;

    // Removing the listeners drops the anonymous classes that hold the captured target.
    loginTvQuerycodeView.setOnClickListener(null);
    loginTvQuerycodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginFvCloseView.setOnClickListener(null);
    loginFvCloseView = null;
  }
}
