/*
 * Exposes the title bar included in layout/activity_withdrawal_mode as a nested
 * BindingTitleRightMenuBinding, so a screen reaches the back, title and menu views through
 * layoutTitle. All inflate and bind overloads route to ViewDataBinding with
 * R.layout.activity_withdrawal_mode, using DataBindingUtil's default component when the caller
 * omits one.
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
 * Binding for the withdrawal mode screen; the screen sets the included title bar texts.
 */
public abstract class ActivityWithdrawalModeBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; ActivityWithdrawalModeBindingImpl takes it from slot 1 of
   * the include mapping.
   */
  @NonNull
  public final com.ixralio.live.databinding.BindingTitleRightMenuBinding layoutTitle;

  /**
   * ActivityWithdrawalModeBindingImpl passes 1, because it watches layoutTitle as its one local
   * field.
   */
  protected ActivityWithdrawalModeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.ixralio.live.databinding.BindingTitleRightMenuBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  /**
   * Inflating this layout also builds the included title bar binding.
   */
  @NonNull
  public static ActivityWithdrawalModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityWithdrawalModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalModeBinding>inflateInternal(inflater, R.layout.activity_withdrawal_mode, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is returned unattached and without container layout
   * parameters.
   */
  @NonNull
  public static ActivityWithdrawalModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalModeBinding>inflateInternal(inflater, R.layout.activity_withdrawal_mode, null, false, component);
  }

  /**
   * The view must already hold the included title bar for layoutTitle to be filled.
   */
  @NonNull
  public static ActivityWithdrawalModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityWithdrawalModeBinding)bind(component, view, R.layout.activity_withdrawal_mode);
  }
}
