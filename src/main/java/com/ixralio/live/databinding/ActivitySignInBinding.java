/*
 * Declares the typed views of layout/activity_sign_in (a close image, two texts, a RecyclerView
 * and a sign text) and the static factories that build a binding for it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_sign_in, filling
 * in DataBindingUtil's default component when the caller passes none. ActivitySignInBindingImpl
 * supplies the views through the protected constructor.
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
 * Binding for the sign-in calendar: close button, date, streak, the day grid and the sign button.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * Never null once built; ActivitySignInBindingImpl fills it from the view with id iv_cancel.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCancel;

  /**
   * Filled from the view with id recyclerView; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sign;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContinuityDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ActivitySignInBindingImpl
   * passes 0.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView ivCancel
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.AppCompatTextView sign
      , androidx.appcompat.widget.AppCompatTextView tvContinuityDay
      , androidx.appcompat.widget.AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.sign = sign;
    this.tvContinuityDay = tvContinuityDay;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  /**
   * Use this when the view was already inflated from activity_sign_in elsewhere.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
