/*
 * Declares the list and the refresh layout of a full screen refreshable list, plus the static
 * factories that create them from the activity_refresh_list layout. Overloads without a component
 * delegate with DataBindingUtil's default component. Both fields are final and set only by the
 * constructor.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

/**
 * Binding for a full screen refreshable list.
 */
public abstract class ActivityRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;

  protected ActivityRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout) {
    // The caller decides how many observed fields to pass; the two views are stored as given, in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to its root; with
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActivityRefreshListBinding>inflateInternal(inflater, R.layout.activity_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no container layout params until the caller attaches it.
    return ViewDataBinding.<ActivityRefreshListBinding>inflateInternal(inflater, R.layout.activity_refresh_list, null, false, component);
  }

  @NonNull
  public static ActivityRefreshListBinding bind(@NonNull View view) {
    // Binds an existing root view with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityRefreshListBinding)bind(component, view, R.layout.activity_refresh_list);
  }
}
