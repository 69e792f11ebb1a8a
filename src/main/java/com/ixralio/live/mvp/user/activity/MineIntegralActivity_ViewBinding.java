/*
 * Looks up MineIntegralActivity's balance text view and its four clickable views, and routes each
 * view's clicks to onViewClicked. On unbind it detaches those listeners and drops every reference.
 * The view fields keep each clickable view so that unbind can reach it again after the lookup.
 */
package com.ixralio.live.mvp.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class MineIntegralActivity_ViewBinding implements Unbinder {
  private MineIntegralActivity target;

  /**
   * Holds the integral_tv_regulation view; view2131297187, view2131297188 and view2131297191 hold
   * integral_cv_detail, integral_cv_shop and integral_to_member in the same way.
   */
  private View view2131297197;

  private View view2131297187;

  private View view2131297188;

  private View view2131297191;

  public MineIntegralActivity_ViewBinding(MineIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineIntegralActivity_ViewBinding(final MineIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.integralTvNumber = Utils.findRequiredViewAsType(source, R.id.integral_tv_number, "field 'integralTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_tv_regulation, "method 'onViewClicked'");
    view2131297197 = view;
    // The clicked view is passed through, so onViewClicked can branch on its id; the debouncing
    // listener ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_cv_detail, "method 'onViewClicked'");
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_cv_shop, "method 'onViewClicked'");
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_to_member, "method 'onViewClicked'");
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineIntegralActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralTvNumber = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // references the activity.
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
  }
}
