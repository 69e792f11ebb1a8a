/*
 * Gives typed access to the screen quality sheet: two checked text options and a finish button. It
 * is created by inflating layout bottom_sheet_screen_quality or by binding a view already inflated
 * from it. Every overload ends in ViewDataBinding with that layout id, and the ones without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the screen quality sheet: the two exclusive options and the done button.
 */
public abstract class BottomSheetScreenQualityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView finish;

  /**
   * Each AppCompatCheckedTextView keeps its own checked state; nothing in this binding unchecks
   * one option when the other is checked, so callers must keep the two in step.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckedTextView heightQuality;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckedTextView middleQuality;

  /**
   * The three views arrive in name order (finish, heightQuality, middleQuality) from the concrete
   * subclass and stay fixed because the fields are final.
   */
  protected BottomSheetScreenQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView finish
      , androidx.appcompat.widget.AppCompatCheckedTextView heightQuality
      , androidx.appcompat.widget.AppCompatCheckedTextView middleQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.heightQuality = heightQuality;
    this.middleQuality = middleQuality;
  }

  @NonNull
  public static BottomSheetScreenQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root during inflation or only borrows root's
    // layout params and is added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static BottomSheetScreenQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetScreenQualityBinding>inflateInternal(inflater, R.layout.bottom_sheet_screen_quality, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetScreenQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetScreenQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<BottomSheetScreenQualityBinding>inflateInternal(inflater, R.layout.bottom_sheet_screen_quality, null, false, component);
  }

  @NonNull
  public static BottomSheetScreenQualityBinding bind(@NonNull View view) {
    // A view that already holds a binding gets that same binding back; otherwise a new one is
    // built around its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetScreenQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (BottomSheetScreenQualityBinding)bind(component, view, R.layout.bottom_sheet_screen_quality);
  }
}
