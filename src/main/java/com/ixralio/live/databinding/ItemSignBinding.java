/*
 * Declares the binding for one day cell of the sign-in calendar, which holds the day text and the
 * signed image. Its static methods inflate or bind the item_sign layout and return the concrete
 * binding created for it.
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
 * Binding for one day cell of the sign-in calendar.
 */
public abstract class ItemSignBinding extends ViewDataBinding {
  /**
   * The cell's views are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView day;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSignYes;

  /**
   * _localFieldCount goes on to ViewDataBinding; the day text and image arrive already found by
   * the concrete subclass.
   */
  protected ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView day
      , androidx.appcompat.widget.AppCompatImageView ivSignYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.ivSignYes = ivSignYes;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignBinding>inflateInternal(inflater, R.layout.item_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignBinding>inflateInternal(inflater, R.layout.item_sign, null, false, component);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_sign without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ItemSignBinding)bind(component, view, R.layout.item_sign);
  }
}
