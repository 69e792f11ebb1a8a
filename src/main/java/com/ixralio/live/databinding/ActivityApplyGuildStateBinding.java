/*
 * Typed references for activity_apply_guild_state: the nested title bar binding, the state panel
 * (an image and two texts), the guild panel (a head image and a name) and the action text. The
 * inflate overloads differ only in parent, attach flag and binding component, and all of them
 * reach ViewDataBinding.inflateInternal with R.layout.activity_apply_guild_state. bind wraps a
 * view that was already inflated. The concrete subclass passes the nine values through the
 * protected constructor, and the final fields never change after that.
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
 * Binding for the guild application state screen: the title bar, the state panel (picture,
 * state and tips), the "my guild" panel and the action button.
 */
public abstract class ActivityApplyGuildStateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView guildHead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageState;

  /**
   * A nested binding of the included title layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final com.ixralio.live.databinding.BindingTitleRightMenuBinding layoutTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myGuild;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvApplyState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvApplyTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGuildName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSure;

  /**
   * All nine values are assigned by position, so the subclass must list them in exactly this
   * order. Swapping two views of the same type, such as guildHead and imageState, would still
   * compile but leave the fields pointing at the wrong views.
   */
  protected ActivityApplyGuildStateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout consState
      , androidx.appcompat.widget.AppCompatImageView guildHead
      , androidx.appcompat.widget.AppCompatImageView imageState
      , com.ixralio.live.databinding.BindingTitleRightMenuBinding layoutTitle
      , androidx.constraintlayout.widget.ConstraintLayout myGuild
      , androidx.appcompat.widget.AppCompatTextView tvApplyState
      , androidx.appcompat.widget.AppCompatTextView tvApplyTips
      , androidx.appcompat.widget.AppCompatTextView tvGuildName
      , androidx.appcompat.widget.AppCompatTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consState = consState;
    this.guildHead = guildHead;
    this.imageState = imageState;
    this.layoutTitle = layoutTitle;
    this.myGuild = myGuild;
    this.tvApplyState = tvApplyState;
    this.tvApplyTips = tvApplyTips;
    this.tvGuildName = tvGuildName;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityApplyGuildStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityApplyGuildStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyGuildStateBinding>inflateInternal(inflater, R.layout.activity_apply_guild_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyGuildStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyGuildStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds getRoot() to the view tree
    // itself.
    return ViewDataBinding.<ActivityApplyGuildStateBinding>inflateInternal(inflater, R.layout.activity_apply_guild_state, null, false, component);
  }

  @NonNull
  public static ActivityApplyGuildStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, which is looked up with
   * R.layout.activity_apply_guild_state.
   */
  @Deprecated
  public static ActivityApplyGuildStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityApplyGuildStateBinding)bind(component, view, R.layout.activity_apply_guild_state);
  }
}
