/*
 * Abstract binding for the dialog_list_user_online layout, exposing its RecyclerView and
 * SmartRefreshLayout as public final fields. A concrete subclass locates both views and passes
 * them to the protected constructor. Callers obtain instances from the static inflate and bind
 * factories, whose component-free overloads forward DataBindingUtil.getDefaultComponent() to the
 * ones that inflate or bind R.layout.dialog_list_user_online.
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
 * Binding for the online audience list.
 */
public abstract class DialogListUserOnlineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  /**
   * Takes recyclerView before refresh, and subclasses pass their located views in this order.
   */
  protected DialogListUserOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static DialogListUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogListUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters.
    return ViewDataBinding.<DialogListUserOnlineBinding>inflateInternal(inflater, R.layout.dialog_list_user_online, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogListUserOnlineBinding>inflateInternal(inflater, R.layout.dialog_list_user_online, null, false, component);
  }

  @NonNull
  public static DialogListUserOnlineBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListUserOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogListUserOnlineBinding)bind(component, view, R.layout.dialog_list_user_online);
  }
}
