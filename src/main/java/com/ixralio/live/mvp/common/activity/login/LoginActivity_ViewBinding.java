/*
 * Connects LoginActivity's fields and clicks to the inflated layout. The constructor looks up each
 * required id under the source view and assigns the activity's fields. It also attaches a
 * DebouncingOnClickListener to each of the ten clickable ids, forwarding to onViewClicked. The
 * clicked views are kept in private fields so unbind can detach their listeners later. unbind may
 * run once: it nulls the activity's fields, removes every listener and drops its own references.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these fields keeps the view a listener was attached to, so unbind can clear exactly
   * those listeners.
   */
  private View viewLoginBtn;

  private View viewWeixin;

  private View viewQq;

  private View viewSina;

  private View viewClose;

  private View viewToCode;

  private View viewRegister;

  private View viewRetrievePwd;

  private View viewRegistrationAgreement;

  private View viewPrivacyAgreement;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws if an id is absent or has the wrong type, and the
   * quoted text names the field or method in that error.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginIvIcon = Utils.findRequiredViewAsType(source, R.id.login_iv_icon, "field 'loginIvIcon'", ImageView.class);
    target.loginEvPhone = Utils.findRequiredViewAsType(source, R.id.login_ev_phone, "field 'loginEvPhone'", PhoneInputEdtextView.class);
    target.loginEvPassword = Utils.findRequiredViewAsType(source, R.id.login_ev_password, "field 'loginEvPassword'", EditText.class);
    // The login button and the three social texts are both fields and click targets. Each is found
    // once, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    viewLoginBtn = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double press does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_weixin, "field 'loginTvWeixin' and method 'onViewClicked'");
    target.loginTvWeixin = Utils.castView(view, R.id.login_tv_weixin, "field 'loginTvWeixin'", TextView.class);
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_qq, "field 'loginTvQq' and method 'onViewClicked'");
    target.loginTvQq = Utils.castView(view, R.id.login_tv_qq, "field 'loginTvQq'", TextView.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_sina, "field 'loginTvSina' and method 'onViewClicked'");
    target.loginTvSina = Utils.castView(view, R.id.login_tv_sina, "field 'loginTvSina'", TextView.class);
    viewSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mVersion is a field only and gets no listener.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.activity_login_tv_version, "field 'mVersion'", TextView.class);
    // The close, code-login, register, password-retrieval and two agreement views have listeners
    // but no field on the activity.
    view = Utils.findRequiredView(source, R.id.login_fv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_toCode, "method 'onViewClicked'");
    viewToCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_retrievePwd, "method 'onViewClicked'");
    viewRetrievePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_registrationAgreement, "method 'onViewClicked'");
    viewRegistrationAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_privacyAgreement, "method 'onViewClicked'");
    viewPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared on the first.
   */
  @Override
  public void unbind() {
    // target is copied to a local and cleared before the field resets, so any later unbind fails
    // fast.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginIvIcon = null;
    target.loginEvPhone = null;
    target.loginEvPassword = null;
    target.loginBtn = null;
    target.loginTvWeixin = null;
    target.loginTvQq = null;
    target.loginTvSina = null;
    target.mVersion = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewToCode.setOnClickListener(null);
    viewToCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewRetrievePwd.setOnClickListener(null);
    viewRetrievePwd = null;
    viewRegistrationAgreement.setOnClickListener(null);
    viewRegistrationAgreement = null;
    viewPrivacyAgreement.setOnClickListener(null);
    viewPrivacyAgreement = null;
  }
}
