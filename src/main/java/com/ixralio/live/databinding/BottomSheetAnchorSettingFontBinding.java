/*
 * Gives typed access to the font size sheet's seek bar and its label, and creates the binding
 * either by inflating layout bottom_sheet_anchor_setting_font or by attaching to a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding call that carries
 * that same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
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
 * Binding for the message font size sheet: the size label that follows the thumb and the seek bar.
 */
public abstract class BottomSheetAnchorSettingFontBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView seekText;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the concrete
   * subclass finds the two views in the inflated tree and passes them here, and the final fields
   * keep them for the binding's whole life.
   */
  protected BottomSheetAnchorSettingFontBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatSeekBar seekBar
      , androidx.appcompat.widget.AppCompatTextView seekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.seekText = seekText;
  }

  @NonNull
  public static BottomSheetAnchorSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself; with true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static BottomSheetAnchorSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAnchorSettingFontBinding>inflateInternal(inflater, R.layout.bottom_sheet_anchor_setting_font, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAnchorSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAnchorSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and gets
    // no layout params from one until the caller adds it somewhere.
    return ViewDataBinding.<BottomSheetAnchorSettingFontBinding>inflateInternal(inflater, R.layout.bottom_sheet_anchor_setting_font, null, false, component);
  }

  @NonNull
  public static BottomSheetAnchorSettingFontBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view if there is one, otherwise builds a new one for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAnchorSettingFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (BottomSheetAnchorSettingFontBinding)bind(component, view, R.layout.bottom_sheet_anchor_setting_font);
  }
}
