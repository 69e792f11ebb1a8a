/*
 * Declares the typed handle for the activity_income_details layout, exposing four views:
 * layoutTitle and line as plain Views, a TabLayout and a ViewPager. It declares no bindable
 * variables, so callers only inflate or bind it and then use the view fields. Every factory
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_income_details.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixralio.live.R;

public abstract class ActivityIncomeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each passed view in its final field; layoutTitle and line are typed only as View, so a
   * caller needing a more specific type must cast.
   */
  protected ActivityIncomeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutTitle, View line, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * root is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_income_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, leaving the returned root view for the caller
   * to place.
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_income_details, null, false, component);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout to this type; component is handed
   * through unchanged.
   */
  @Deprecated
  public static ActivityIncomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncomeDetailsBinding)bind(component, view, R.layout.activity_income_details);
  }
}
