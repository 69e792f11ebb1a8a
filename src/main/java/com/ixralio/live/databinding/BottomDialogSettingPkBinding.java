/*
 * Declares the typed views of layout/bottom_dialog_setting_pk (two SwitchCompat controls, a title
 * and two label texts) and the static factories that create a binding for it. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bottom_dialog_setting_pk, using DataBindingUtil's default component when none is
 * passed. BottomDialogSettingPkBindingImpl supplies the five views through the protected
 * constructor, and callers read or change the switches through these fields.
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
 * Binding for the link-mic / PK invitation settings sheet: two switches with their labels.
 */
public abstract class BottomDialogSettingPkBinding extends ViewDataBinding {
  /**
   * A SwitchCompat, so callers read and set its checked state directly; filled from
   * setting_accept_follow, slot 5.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat settingAcceptFollow;

  /**
   * Filled from setting_accept_pk, slot 3; it shares a type with settingAcceptFollow, so a slot
   * mix-up would not fail a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat settingAcceptPk;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Filled from tv_follow_tips, slot 4.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFollowTips;

  /**
   * Filled from tv_pk_tips, slot 2.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPkTips;

  /**
   * Parameters follow field name order, not the slot order of the ids.
   */
  protected BottomDialogSettingPkBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.SwitchCompat settingAcceptFollow
      , androidx.appcompat.widget.SwitchCompat settingAcceptPk
      , androidx.appcompat.widget.AppCompatTextView title
      , androidx.appcompat.widget.AppCompatTextView tvFollowTips
      , androidx.appcompat.widget.AppCompatTextView tvPkTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAcceptFollow = settingAcceptFollow;
    this.settingAcceptPk = settingAcceptPk;
    this.title = title;
    this.tvFollowTips = tvFollowTips;
    this.tvPkTips = tvPkTips;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters.
   */
  @NonNull
  public static BottomDialogSettingPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static BottomDialogSettingPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the BottomDialogSettingPkBindingImpl built for the inflated tree.
    return ViewDataBinding.<BottomDialogSettingPkBinding>inflateInternal(inflater, R.layout.bottom_dialog_setting_pk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static BottomDialogSettingPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogSettingPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogSettingPkBinding>inflateInternal(inflater, R.layout.bottom_dialog_setting_pk, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_dialog_setting_pk.
   */
  @NonNull
  public static BottomDialogSettingPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogSettingPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (BottomDialogSettingPkBinding)bind(component, view, R.layout.bottom_dialog_setting_pk);
  }
}
