/*
 * Gives typed access to three views of the include_pk_count layout, held in public final fields
 * set by the constructor: two AppCompatTextViews, meCount and otherCount, and a Pre view. Callers
 * get an instance from the static inflate or bind factories. The overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(), while the deprecated overloads pass
 * R.layout.include_pk_count to the data binding library, which creates the concrete subclass. The
 * class declares no bindable variables, so these views are updated outside this class.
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
 * Binding for the PK score bar: both counts and the proportion bar.
 */
public abstract class IncludePkCountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView meCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView otherCount;

  @NonNull
  public final com.ixralio.live.mvp.version.widget.Pre pkPre;

  /**
   * Parameters follow field-name order (meCount, otherCount, pkPre), which differs from the array
   * slots the subclass assigns, so it passes slots 1, 3 and 2.
   */
  protected IncludePkCountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView meCount
      , androidx.appcompat.widget.AppCompatTextView otherCount
      , com.ixralio.live.mvp.version.widget.Pre pkPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meCount = meCount;
    this.otherCount = otherCount;
    this.pkPre = pkPre;
  }

  @NonNull
  public static IncludePkCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludePkCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree goes into root only when attachToRoot is true; otherwise root just provides
    // layout params.
    return ViewDataBinding.<IncludePkCountBinding>inflateInternal(inflater, R.layout.include_pk_count, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePkCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePkCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePkCountBinding>inflateInternal(inflater, R.layout.include_pk_count, null, false, component);
  }

  @NonNull
  public static IncludePkCountBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePkCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludePkCountBinding)bind(component, view, R.layout.include_pk_count);
  }
}
