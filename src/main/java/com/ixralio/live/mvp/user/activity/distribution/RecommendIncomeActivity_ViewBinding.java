/*
 * Fills an activity's view fields from a root view when constructed and clears them again in
 * unbind, which may run only once per binding. Apart from the target, the only state it keeps is
 * the two toolbar icons whose click listeners it sets.
 */
package com.ixralio.live.mvp.user.activity.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RecommendIncomeActivity's views by id: the toolbar, the integral total and the refreshable income list.
 * Wires its click handlers; unbind reverses all of it. Every view is required, so a layout
 * missing an id, or holding it on a view of another type, throws here.
 */
public class RecommendIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind call is detected this way.
   */
  private RecommendIncomeActivity target;

  /**
   * Kept only so unbind can detach this view's click listener after the activity's field is
   * cleared.
   */
  private View toolbarIvRightTitleView;
  private View toolbarImageView;

  @UiThread
  public RecommendIncomeActivity_ViewBinding(RecommendIncomeActivity target) {
    // Binds against the whole window, so it must run after the activity's content view is set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendIncomeActivity_ViewBinding(final RecommendIncomeActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar and its title are looked up with ids from the picture library's R class, not
    // this app's.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_image, "field 'toolbarImage' and method 'click'");
    target.toolbarImage = Utils.castView(view, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    toolbarImageView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled and re-enabled on the main thread, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_right_title, "field 'mIvTime' and method 'click'");
    target.mIvTime = Utils.castView(view, R.id.toolbar_iv_right_title, "field 'mIvTime'", ImageView.class);
    toolbarIvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mIntegralAll = Utils.findRequiredViewAsType(source, R.id.activity_recommend_income_tv_all_integral, "field 'mIntegralAll'", TextView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.activity_recommend_income_srl, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.activity_recommend_income_rv, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendIncomeActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarImage = null;
    target.toolbarTitle = null;
    target.mIvTime = null;
    target.appbar = null;
    target.mIntegralAll = null;
    target.smartLayout = null;
    target.recyclerview = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    toolbarIvRightTitleView.setOnClickListener(null);
    toolbarIvRightTitleView = null;
    toolbarImageView.setOnClickListener(null);
    toolbarImageView = null;
  }
}
