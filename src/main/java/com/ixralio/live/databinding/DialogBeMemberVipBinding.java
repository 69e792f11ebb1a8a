/*
 * Gives typed access to the membership dialog's close icon, envelope image, message text and
 * confirm button. It is built by inflating layout dialog_be_member_vip or by binding a view
 * already inflated from it. Each inflate and bind overload passes that layout id to
 * ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() first.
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
 * Binding for the "became a member" screen: close, envelope picture, message and confirm.
 */
public abstract class DialogBeMemberVipBinding extends ViewDataBinding {
  /**
   * Two image views (beVipEnvelope, ivCancel) and two text views (sure, tvCongratulations) are
   * exposed; clicks or text must be set on them by the caller, since this binding sets nothing.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView beVipEnvelope;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sure;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCongratulations;

  /**
   * Views are received in name order from the concrete subclass; the fields are final, so they
   * always refer to this inflation's widgets.
   */
  protected DialogBeMemberVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView beVipEnvelope
      , androidx.appcompat.widget.AppCompatImageView ivCancel
      , androidx.appcompat.widget.AppCompatTextView sure
      , androidx.appcompat.widget.AppCompatTextView tvCongratulations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beVipEnvelope = beVipEnvelope;
    this.ivCancel = ivCancel;
    this.sure = sure;
    this.tvCongratulations = tvCongratulations;
  }

  @NonNull
  public static DialogBeMemberVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false root supplies only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogBeMemberVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBeMemberVipBinding>inflateInternal(inflater, R.layout.dialog_be_member_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeMemberVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeMemberVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<DialogBeMemberVipBinding>inflateInternal(inflater, R.layout.dialog_be_member_vip, null, false, component);
  }

  @NonNull
  public static DialogBeMemberVipBinding bind(@NonNull View view) {
    // Gives back the binding already stored on the view when there is one, otherwise builds a new
    // one over the existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeMemberVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogBeMemberVipBinding)bind(component, view, R.layout.dialog_be_member_vip);
  }
}
