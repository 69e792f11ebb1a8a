/*
 * Binds EarnIntegralActivity's views in ButterKnife's usual way. The constructor looks up each
 * view under the given root and stores the four TextViews in the activity's fields. It also
 * attaches debouncing click listeners that all call the activity's click method. The four
 * clickable views are kept here only so unbind can detach their listeners; unbind may run once,
 * after which the activity's view fields are null.
 */
package com.ixralio.live.mvp.user.activity.distribution;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class EarnIntegralActivity_ViewBinding implements Unbinder {
  private EarnIntegralActivity target;

  private View viewIntegralAll;

  private View viewIntegralBusiness;

  private View viewNewUser;

  private View viewRightTitle;

  public EarnIntegralActivity_ViewBinding(EarnIntegralActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EarnIntegralActivity_ViewBinding(final EarnIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, naming the field and method in its
    // message, so a renamed id fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right_title, "field 'mRightTitle' and method 'click'");
    target.mRightTitle = Utils.castView(view, R.id.toolbar_tv_right_title, "field 'mRightTitle'", TextView.class);
    viewRightTitle = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.mIntegralToday = Utils.findRequiredViewAsType(source, R.id.activity_earn_integral_tv_integral_today, "field 'mIntegralToday'", TextView.class);
    target.mIntegralAll = Utils.findRequiredViewAsType(source, R.id.activity_earn_integral_tv_integral_all, "field 'mIntegralAll'", TextView.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.activity_earn_integral_tv_describe, "field 'mDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_earn_integral_rl_integral_all, "method 'click'");
    viewIntegralAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_earn_integral_tv_new_user, "method 'click'");
    viewNewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_earn_integral_tv_integral_business, "method 'click'");
    viewIntegralBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EarnIntegralActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTitle = null;
    target.mIntegralToday = null;
    target.mIntegralAll = null;
    target.mDescribe = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewIntegralAll.setOnClickListener(null);
    viewIntegralAll = null;
    viewNewUser.setOnClickListener(null);
    viewNewUser = null;
    viewIntegralBusiness.setOnClickListener(null);
    viewIntegralBusiness = null;
  }
}
