/*
 * Connects WelcomeActivity's annotated fields and click handler to its layout. The one-argument
 * constructor uses the activity window's decor view as the root and delegates to the second. That
 * constructor looks up each required view by id, stores it in the activity field, and gives the
 * three clickable views a debouncing listener that forwards to onViewClicked. unbind undoes this
 * once, clearing fields and listeners.
 */
package com.ixralio.live.mvp.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

import me.jessyan.art.widget.circleindicator.CircleIndicator;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WelcomeActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View welcomeIvImgView;
  private View welcomeFvTomainView;
  private View welcomeTvTomainView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.welcome_iv_img, "field 'welcomeIvImg' and method 'onViewClicked'");
    target.welcomeIvImg = Utils.castView(view, R.id.welcome_iv_img, "field 'welcomeIvImg'", ImageView.class);
    welcomeIvImgView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.welcomeViewPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewPager, "field 'welcomeViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.welcomeFvGroup = Utils.findRequiredViewAsType(source, R.id.welcome_fv_group, "field 'welcomeFvGroup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.welcome_fv_tomain, "field 'welcomeFvTomain' and method 'onViewClicked'");
    target.welcomeFvTomain = Utils.castView(view, R.id.welcome_fv_tomain, "field 'welcomeFvTomain'", FrameLayout.class);
    welcomeFvTomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_tv_tomain, "field 'welcomeTvTomain' and method 'onViewClicked'");
    target.welcomeTvTomain = Utils.castView(view, R.id.welcome_tv_tomain, "field 'welcomeTvTomain'", TextView.class);
    welcomeTvTomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeIvImg = null;
    target.welcomeViewPager = null;
    target.indicator = null;
    target.welcomeFvGroup = null;
    target.welcomeFvTomain = null;
    target.welcomeTvTomain = null;

    // Removing listeners stops these views from calling back into the activity after unbinding.
    welcomeIvImgView.setOnClickListener(null);
    welcomeIvImgView = null;
    welcomeFvTomainView.setOnClickListener(null);
    welcomeFvTomainView = null;
    welcomeTvTomainView.setOnClickListener(null);
    welcomeTvTomainView = null;
  }
}
