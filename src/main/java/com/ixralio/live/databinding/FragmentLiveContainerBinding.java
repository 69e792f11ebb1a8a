/*
 * Abstract binding for the fragment_live_container layout, exposing no views or variables beyond
 * ViewDataBinding. Static factories inflate R.layout.fragment_live_container, with or without a
 * parent, or bind an existing root view, and return the binding for it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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
 * Binding for a page whose screen binds no views or variables; it holds only its root.
 */
public abstract class FragmentLiveContainerBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the subclass passes 0.
   */
  protected FragmentLiveContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent supplies only layout params and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; the type
    // argument only sets the return type.
    return ViewDataBinding.<FragmentLiveContainerBinding>inflateInternal(inflater, R.layout.fragment_live_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentLiveContainerBinding>inflateInternal(inflater, R.layout.fragment_live_container, null, false, component);
  }

  @NonNull
  public static FragmentLiveContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the layout id maps to this binding class.
   */
  @Deprecated
  public static FragmentLiveContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (FragmentLiveContainerBinding)bind(component, view, R.layout.fragment_live_container);
  }
}
