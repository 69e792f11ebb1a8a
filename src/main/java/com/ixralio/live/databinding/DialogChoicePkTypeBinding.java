/*
 * Gives typed access to the PK type sheet's two icons and two labels, and holds the bindable agent
 * that receives their clicks. It is created by inflating layout dialog_choice_pk_type or by
 * binding a view already inflated from it; every path ends in ViewDataBinding with that layout id.
 * The views come in through the constructor, while the agent arrives later through setAgent. Until
 * setAgent is called, getAgent returns null.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

/**
 * Binding for the PK type sheet. Each choice (icon and text) calls agent.onClick(view).
 */
public abstract class DialogChoicePkTypeBinding extends ViewDataBinding {
  /**
   * Four final views, one icon and one label per choice, are set only by the constructor; the
   * agent is the only part of this binding that changes after creation.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pkInvitationAnchor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pkRandom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPkAnchor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPkRandom;

  @Bindable
  protected com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent mAgent;

  /**
   * Unlike the views, the agent is not a constructor argument, so a freshly created binding has
   * none and must be given one through setAgent.
   */
  protected DialogChoicePkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView pkInvitationAnchor
      , androidx.appcompat.widget.AppCompatImageView pkRandom
      , androidx.appcompat.widget.AppCompatTextView tvPkAnchor
      , androidx.appcompat.widget.AppCompatTextView tvPkRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkInvitationAnchor = pkInvitationAnchor;
    this.pkRandom = pkRandom;
    this.tvPkAnchor = tvPkAnchor;
    this.tvPkRandom = tvPkRandom;
  }

  /**
   * Left abstract so the concrete subclass can store the agent and schedule a rebind; a null agent
   * is allowed by the annotation.
   */
  public abstract void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent agent);

  @Nullable
  public com.ixralio.live.mvp.version.anchor.dialog.PKChoiceTypeBottomDialog.Agent getAgent() {
    return mAgent;
  }

  @NonNull
  public static DialogChoicePkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root during inflation; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static DialogChoicePkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChoicePkTypeBinding>inflateInternal(inflater, R.layout.dialog_choice_pk_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoicePkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoicePkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; setAgent is still needed afterwards, since
    // inflation alone leaves the agent null.
    return ViewDataBinding.<DialogChoicePkTypeBinding>inflateInternal(inflater, R.layout.dialog_choice_pk_type, null, false, component);
  }

  @NonNull
  public static DialogChoicePkTypeBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if present, together with whatever agent it
    // holds, or builds a new one with no agent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoicePkTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (DialogChoicePkTypeBinding)bind(component, view, R.layout.dialog_choice_pk_type);
  }
}
