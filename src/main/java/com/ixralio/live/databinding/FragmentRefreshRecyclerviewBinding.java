/*
 * Binds the fragment_refresh_recyclerview layout: the abstract type exposes its RecyclerView and
 * SmartRefreshLayout as final fields, and its static inflate and bind methods turn a
 * LayoutInflater or an already inflated view into a binding for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * do the work through ViewDataBinding.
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

public abstract class FragmentRefreshRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected FragmentRefreshRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
    // The views arrive already resolved from the inflated layout, so this constructor only stores
    // them, and _localFieldCount tells the superclass how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_refresh_recyclerview under root, attaching it
    // only when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_refresh_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_refresh_recyclerview, null, false, component);
  }

  public static FragmentRefreshRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the given view and layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (FragmentRefreshRecyclerviewBinding)bind(component, view, R.layout.fragment_refresh_recyclerview);
  }
}
