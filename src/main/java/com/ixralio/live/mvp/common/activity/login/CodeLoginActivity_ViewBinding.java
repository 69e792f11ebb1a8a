/*
 * Connects CodeLoginActivity's view fields and its single click handler to the layout. The
 * constructor finds each required view by id under the source root and stores the eight fields the
 * activity declares. It gives eight views a DebouncingOnClickListener that calls onViewClicked.
 * The close, close-code and two agreement views get only the listener, since the activity has no
 * field for them. unbind clears the eight fields and the eight listeners and can run once; a
 * second call throws IllegalStateException.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared.
   */
  private CodeLoginActivity target;

  /**
   * Each View field keeps a clicked view so that unbind can remove its listener, including views
   * with no matching field on the activity.
   */
  private View loginBtnView;

  private View loginTvWeixinView;

  private View loginTvQqView;

  private View loginTvSinaView;

  private View loginFvCloseView;

  private View loginIvCloseCodeView;

  private View loginTvRegistrationAgreementView;

  private View loginTvPrivacyAgreementView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and throws with the quoted field name
    // if the id is missing or the view has the wrong type.
    target.topGroup = Utils.findRequiredViewAsType(source, R.id.topGroup, "field 'topGroup'", RelativeLayout.class);
    target.loginIvIcon = Utils.findRequiredViewAsType(source, R.id.login_iv_icon, "field 'loginIvIcon'", ImageView.class);
    target.loginEvPhone = Utils.findRequiredViewAsType(source, R.id.login_ev_phone, "field 'loginEvPhone'", PhoneInputEdtextView.class);
    // A view that is both a field and a click target is found once, cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_weixin, "field 'loginTvWeixin' and method 'onViewClicked'");
    target.loginTvWeixin = Utils.castView(view, R.id.login_tv_weixin, "field 'loginTvWeixin'", TextView.class);
    loginTvWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_qq, "field 'loginTvQq' and method 'onViewClicked'");
    target.loginTvQq = Utils.castView(view, R.id.login_tv_qq, "field 'loginTvQq'", TextView.class);
    loginTvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_sina, "field 'loginTvSina' and method 'onViewClicked'");
    target.loginTvSina = Utils.castView(view, R.id.login_tv_sina, "field 'loginTvSina'", TextView.class);
    loginTvSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.activity_code_login_tv_version, "field 'mVersion'", TextView.class);
    // The error text names only the method because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.login_fv_close, "method 'onViewClicked'");
    loginFvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_closeCode, "method 'onViewClicked'");
    loginIvCloseCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_registrationAgreement, "method 'onViewClicked'");
    loginTvRegistrationAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_privacyAgreement, "method 'onViewClicked'");
    loginTvPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // The local copy is taken and the field is nulled first, so a second unbind reaches the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topGroup = null;
    target.loginIvIcon = null;
    target.loginEvPhone = null;
    target.loginBtn = null;
    target.loginTvWeixin = null;
    target.loginTvQq = null;
    target.loginTvSina = null;
    target.mVersion = null;

    // Removing the listeners drops each anonymous listener's final reference to the activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginTvWeixinView.setOnClickListener(null);
    loginTvWeixinView = null;
    loginTvQqView.setOnClickListener(null);
    loginTvQqView = null;
    loginTvSinaView.setOnClickListener(null);
    loginTvSinaView = null;
    loginFvCloseView.setOnClickListener(null);
    loginFvCloseView = null;
    loginIvCloseCodeView.setOnClickListener(null);
    loginIvCloseCodeView = null;
    loginTvRegistrationAgreementView.setOnClickListener(null);
    loginTvRegistrationAgreementView = null;
    loginTvPrivacyAgreementView.setOnClickListener(null);
    loginTvPrivacyAgreementView = null;
  }
}
