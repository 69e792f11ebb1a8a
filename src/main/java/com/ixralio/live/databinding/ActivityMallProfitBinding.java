/*
 * Declares typed references for the mall profit screen, including layoutTitle, which is a nested
 * binding for the included title layout rather than a plain view. It also provides the static
 * inflate and bind entry points for R.layout.activity_mall_profit. The constructor stores each
 * argument once and registers the nested binding with this one. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * do the work.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixralio.live.R;

public abstract class ActivityMallProfitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final AppCompatTextView goTo;

  /**
   * Once setContainedBinding has run, this binding owns the title binding; the concrete subclass
   * forwards invalidateAll, hasPendingBindings and setLifecycleOwner to it.
   */
  @NonNull
  public final BindingTitleRightMenuBinding layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView mallPoints;

  @NonNull
  public final AppCompatTextView mallPointsTips;

  @NonNull
  public final AppCompatTextView mallUnissuedPoints;

  @NonNull
  public final AppCompatTextView mallUnissuedPointsTips;

  @NonNull
  public final AppCompatTextView mallUsablePoints;

  @NonNull
  public final AppCompatTextView profitTipTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMallProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTop, AppCompatTextView goTo, BindingTitleRightMenuBinding layoutTitle,
      View line, AppCompatTextView mallPoints, AppCompatTextView mallPointsTips,
      AppCompatTextView mallUnissuedPoints, AppCompatTextView mallUnissuedPointsTips,
      AppCompatTextView mallUsablePoints, AppCompatTextView profitTipTitle, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.goTo = goTo;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the title binding, so the child's rebind requests are
    // routed through this one instead of being scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.line = line;
    this.mallPoints = mallPoints;
    this.mallPointsTips = mallPointsTips;
    this.mallUnissuedPoints = mallUnissuedPoints;
    this.mallUnissuedPointsTips = mallUnissuedPointsTips;
    this.mallUsablePoints = mallUsablePoints;
    this.profitTipTitle = profitTipTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMallProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallProfitBinding>inflateInternal(inflater, R.layout.activity_mall_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached and carries no
    // parent layout params.
    return ViewDataBinding.<ActivityMallProfitBinding>inflateInternal(inflater, R.layout.activity_mall_profit, null, false, component);
  }

  public static ActivityMallProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base helper builds for the view, and the cast
    // narrows the result to this type.
    return (ActivityMallProfitBinding)bind(component, view, R.layout.activity_mall_profit);
  }
}
