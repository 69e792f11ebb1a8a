/*
 * Wires SettingActivity's layout. Five rows each forward taps to onViewClicked through a
 * debouncing listener, and the logout row is also stored in the activity's settingTvLogout field.
 * The constructor throws on any missing id, and also when the logout row is not a TextView. unbind
 * clears that field and all five listeners, and it can be called only once.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * Holds the bound activity and the five row views, which are kept so unbind can detach their
 * listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvSafetyView;
  private View tvPushView;
  private View tvBlackView;
  private View tvAboutView;
  private View tvLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window from its decor view, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_tv_safety, "method 'onViewClicked'");
    tvSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_push, "method 'onViewClicked'");
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_black, "method 'onViewClicked'");
    tvBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One lookup serves both the field and the click handler. The description names both, so a
    // failure message says which bindings needed the id.
    view = Utils.findRequiredView(source, R.id.setting_tv_logout, "field 'settingTvLogout' and method 'onViewClicked'");
    // The cast checks the type, so a view that is not a TextView throws here rather than failing
    // later in initData.
    target.settingTvLogout = Utils.castView(view, R.id.setting_tv_logout, "field 'settingTvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind. target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTvLogout = null;

    tvSafetyView.setOnClickListener(null);
    tvSafetyView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;
    tvBlackView.setOnClickListener(null);
    tvBlackView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
