/*
 * Gives typed access to three AppCompatTextViews of the include_pk_count_time layout, held in the
 * public final fields time, timeS and timeTips. Instances come only from the static factories.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads pass R.layout.include_pk_count_time to the data binding library, which
 * builds the concrete subclass. No bindable variables are declared, so any text on these views is
 * set outside this class.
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
 * Binding for the PK / punishment count down.
 */
public abstract class IncludePkCountTimeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView time;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeS;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeTips;

  /**
   * Called only by subclasses, which pass the three views in field-name order: time, timeS,
   * timeTips.
   */
  protected IncludePkCountTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView time
      , androidx.appcompat.widget.AppCompatTextView timeS
      , androidx.appcompat.widget.AppCompatTextView timeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.timeS = timeS;
    this.timeTips = timeTips;
  }

  @NonNull
  public static IncludePkCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludePkCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library can build the matching subclass; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<IncludePkCountTimeBinding>inflateInternal(inflater, R.layout.include_pk_count_time, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePkCountTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePkCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePkCountTimeBinding>inflateInternal(inflater, R.layout.include_pk_count_time, null, false, component);
  }

  @NonNull
  public static IncludePkCountTimeBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePkCountTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludePkCountTimeBinding)bind(component, view, R.layout.include_pk_count_time);
  }
}
