/*
 * Abstract binding for the dialog_link_mic_invitation layout, exposing the title, the inviter's
 * avatar and name, the tips text and the refuse and accept texts as public final fields. A
 * concrete subclass locates these views and passes them to the protected constructor, while
 * callers obtain instances from the static inflate and bind factories. Factories without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * inflate or bind R.layout.dialog_link_mic_invitation. No bindable variables are declared, so
 * callers set view content and click handling themselves.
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
 * Binding for an incoming link mic / PK invitation: the inviter, the tips and refuse/accept.
 */
public abstract class DialogLinkMicInvitationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accept;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView invitationTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOther;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView otherName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView refuse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Arguments come in alphabetical field order, which the subclass follows when casting its slots.
   */
  protected DialogLinkMicInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView accept
      , androidx.appcompat.widget.AppCompatTextView invitationTips
      , androidx.appcompat.widget.AppCompatImageView ivOther
      , androidx.appcompat.widget.AppCompatTextView otherName
      , androidx.appcompat.widget.AppCompatTextView refuse
      , androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.invitationTips = invitationTips;
    this.ivOther = ivOther;
    this.otherName = otherName;
    this.refuse = refuse;
    this.title = title;
  }

  @NonNull
  public static DialogLinkMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards so that every inflate path ends in inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogLinkMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters.
    return ViewDataBinding.<DialogLinkMicInvitationBinding>inflateInternal(inflater, R.layout.dialog_link_mic_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkMicInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkMicInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogLinkMicInvitationBinding>inflateInternal(inflater, R.layout.dialog_link_mic_invitation, null, false, component);
  }

  @NonNull
  public static DialogLinkMicInvitationBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkMicInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogLinkMicInvitationBinding)bind(component, view, R.layout.dialog_link_mic_invitation);
  }
}
