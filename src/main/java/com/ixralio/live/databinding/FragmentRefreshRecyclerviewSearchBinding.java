/*
 * Binds the fragment_refresh_recyclerview_search layout, which holds a RecyclerView, a
 * SmartRefreshLayout and an included include_mall_search layout exposed as its own
 * IncludeMallSearchBinding. Static inflate and bind overloads resolve the layout or an existing
 * view into this type, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public abstract class FragmentRefreshRecyclerviewSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is the binding of the included search layout, not a view, so the search layout's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeMallSearchBinding search;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected FragmentRefreshRecyclerviewSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, IncludeMallSearchBinding search,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    // setContainedBinding records this binding as the container of the include, so a rebind the
    // include requests is carried out through this parent.
    setContainedBinding(this.search);
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentRefreshRecyclerviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshRecyclerviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefreshRecyclerviewSearchBinding>inflateInternal(inflater, R.layout.fragment_refresh_recyclerview_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshRecyclerviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshRecyclerviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view where
    // it belongs.
    return ViewDataBinding.<FragmentRefreshRecyclerviewSearchBinding>inflateInternal(inflater, R.layout.fragment_refresh_recyclerview_search, null, false, component);
  }

  public static FragmentRefreshRecyclerviewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshRecyclerviewSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns the generic ViewDataBinding found for the view and
    // layout id.
    return (FragmentRefreshRecyclerviewSearchBinding)bind(component, view, R.layout.fragment_refresh_recyclerview_search);
  }
}
