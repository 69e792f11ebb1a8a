/*
 * Abstract binding for the dialog_link_mic_ing layout, exposing its title, the self and other
 * avatars, the link icon, both names and the cancel text as public final fields. A concrete
 * subclass locates these views and passes them to the protected constructor, and callers get an
 * instance from the static inflate or bind factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that inflate or bind
 * R.layout.dialog_link_mic_ing. No bindable variables are declared, so callers fill the views
 * themselves through these fields.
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
 * Binding for the "inviting" dialog: both heads and names, the link icon and cancel.
 */
public abstract class DialogLinkMicIngBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLink;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOther;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelf;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView otherName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selfName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * The arguments are in alphabetical field order, and the subclass must match that order when
   * casting its slots.
   */
  protected DialogLinkMicIngBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView cancel
      , androidx.appcompat.widget.AppCompatImageView ivLink
      , androidx.appcompat.widget.AppCompatImageView ivOther
      , androidx.appcompat.widget.AppCompatImageView ivSelf
      , androidx.appcompat.widget.AppCompatTextView otherName
      , androidx.appcompat.widget.AppCompatTextView selfName
      , androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivLink = ivLink;
    this.ivOther = ivOther;
    this.ivSelf = ivSelf;
    this.otherName = otherName;
    this.selfName = selfName;
    this.title = title;
  }

  /**
   * Forwards to the component overload so that every path ends in inflateInternal with this
   * layout.
   */
  @NonNull
  public static DialogLinkMicIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogLinkMicIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters.
    return ViewDataBinding.<DialogLinkMicIngBinding>inflateInternal(inflater, R.layout.dialog_link_mic_ing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkMicIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkMicIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogLinkMicIngBinding>inflateInternal(inflater, R.layout.dialog_link_mic_ing, null, false, component);
  }

  @NonNull
  public static DialogLinkMicIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkMicIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogLinkMicIngBinding)bind(component, view, R.layout.dialog_link_mic_ing);
  }
}
