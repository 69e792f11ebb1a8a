/*
 * Gives typed, direct access to the two id'd views of the include_mall_search layout, a
 * ClearEditText and an AppCompatTextView, which the constructor stores in public final fields.
 * Instances come only from the static factories. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads hand
 * R.layout.include_mall_search to the data binding library, which builds the concrete subclass. No
 * bindable variables are declared here, so the binding only saves view lookups.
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
 * Binding for the mall search bar: search box and the cancel action shown while searching.
 */
public abstract class IncludeMallSearchBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; the subclass fills it from the view it found for this id.
   */
  @NonNull
  public final com.ixralio.live.mvp.search.view.ClearEditText searchEvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSearch;

  /**
   * Only subclasses call this, passing views already looked up; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected IncludeMallSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.ixralio.live.mvp.search.view.ClearEditText searchEvContent
      , androidx.appcompat.widget.AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEvContent = searchEvContent;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static IncludeMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludeMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not added to it.
    return ViewDataBinding.<IncludeMallSearchBinding>inflateInternal(inflater, R.layout.include_mall_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the root element are not resolved against any
    // container.
    return ViewDataBinding.<IncludeMallSearchBinding>inflateInternal(inflater, R.layout.include_mall_search, null, false, component);
  }

  @NonNull
  public static IncludeMallSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMallSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludeMallSearchBinding)bind(component, view, R.layout.include_mall_search);
  }
}
