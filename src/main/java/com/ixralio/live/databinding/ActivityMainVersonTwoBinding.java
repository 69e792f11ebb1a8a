/*
 * Declares the typed handle for the activity_main_verson_two layout, exposing a RelativeLayout, a
 * BottomNavigationViewEx, a FloatingActionButton and a ViewPager. No bindable variables are
 * declared, so callers inflate or bind it and work with these four views directly. Each factory
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_main_verson_two.
 * The deprecated overloads take the binding component as a plain Object.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ixralio.live.R;

public abstract class ActivityMainVersonTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityWithViewPager;

  @NonNull
  public final BottomNavigationViewEx bnve;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores each passed view in its final field unchanged; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityMainVersonTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityWithViewPager, BottomNavigationViewEx bnve,
      FloatingActionButton fab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWithViewPager = activityWithViewPager;
    this.bnve = bnve;
    this.fab = fab;
    this.vp = vp;
  }

  /**
   * Inflates with the default DataBindingComponent; with attachToRoot false, root only provides
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityMainVersonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityMainVersonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainVersonTwoBinding>inflateInternal(inflater, R.layout.activity_main_verson_two, root, attachToRoot, component);
  }

  /**
   * Parentless and unattached, so the caller must place the returned root view in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMainVersonTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainVersonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainVersonTwoBinding>inflateInternal(inflater, R.layout.activity_main_verson_two, null, false, component);
  }

  @NonNull
  public static ActivityMainVersonTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout to this type; component is
   * handed through unchanged.
   */
  @Deprecated
  public static ActivityMainVersonTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainVersonTwoBinding)bind(component, view, R.layout.activity_main_verson_two);
  }
}
