/*
 * Holds the back icon and search text field of the gray search title layout, and provides static
 * inflate and bind entry points. It declares no variables, so any behavior on the two views has to
 * be set up by the caller.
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
 * Binding for the gray search title: back button and search box.
 */
public abstract class IncludeGraySearchTitleBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are filled once by the concrete binding from the inflated
   * layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEvContent;

  protected IncludeGraySearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView ivBack
      , androidx.appcompat.widget.AppCompatEditText searchEvContent) {
    // _localFieldCount goes to the base class; the concrete binding passes 0, since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.searchEvContent = searchEvContent;
  }

  @NonNull
  public static IncludeGraySearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true, the inflated layout is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludeGraySearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeGraySearchTitleBinding>inflateInternal(inflater, R.layout.include_gray_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGraySearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGraySearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGraySearchTitleBinding>inflateInternal(inflater, R.layout.include_gray_search_title, null, false, component);
  }

  @NonNull
  public static IncludeGraySearchTitleBinding bind(@NonNull View view) {
    // For a view inflated from include_gray_search_title, returns the binding already stored on it
    // or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGraySearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludeGraySearchTitleBinding)bind(component, view, R.layout.include_gray_search_title);
  }
}
