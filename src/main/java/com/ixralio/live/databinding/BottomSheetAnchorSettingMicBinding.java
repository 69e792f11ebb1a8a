/*
 * Gives typed access to the microphone volume sheet's seek bar and its volume label, and creates
 * the binding by inflating layout bottom_sheet_anchor_setting_mic or by binding a view already
 * inflated from it. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, which pass that same layout id to ViewDataBinding.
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
 * Binding for the microphone volume sheet: the seek bar and the volume label.
 */
public abstract class BottomSheetAnchorSettingMicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vol;

  /**
   * Both views come from the concrete subclass, which looks them up in the inflated tree; the
   * fields are final, so they keep pointing at the same widgets for the binding's lifetime.
   */
  protected BottomSheetAnchorSettingMicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatSeekBar seekbar
      , androidx.appcompat.widget.AppCompatTextView vol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.vol = vol;
  }

  @NonNull
  public static BottomSheetAnchorSettingMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; false uses root only for layout params
    // and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static BottomSheetAnchorSettingMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAnchorSettingMicBinding>inflateInternal(inflater, R.layout.bottom_sheet_anchor_setting_mic, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAnchorSettingMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAnchorSettingMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned view is detached and has no parent
    // layout params.
    return ViewDataBinding.<BottomSheetAnchorSettingMicBinding>inflateInternal(inflater, R.layout.bottom_sheet_anchor_setting_mic, null, false, component);
  }

  @NonNull
  public static BottomSheetAnchorSettingMicBinding bind(@NonNull View view) {
    // If the view already carries a binding it is returned; otherwise a new one is built around
    // the existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAnchorSettingMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (BottomSheetAnchorSettingMicBinding)bind(component, view, R.layout.bottom_sheet_anchor_setting_mic);
  }
}
