/*
 * Declares the one view reference the activity_h_player layout exposes, the player FrameLayout,
 * along with static factories. The layout exists in a portrait folder and a landscape folder, each
 * with its own concrete subclass, and both fill the same field, so callers can use this type in
 * either orientation. inflate always ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_h_player, and bind wraps a root that is already inflated.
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
 * Binding for the full screen player host (portrait and landscape variants): the container
 * of the player page.
 */
public abstract class ActivityHPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout playerContainer;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; both subclasses
   * pass 0.
   */
  protected ActivityHPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout playerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerContainer = playerContainer;
  }

  @NonNull
  public static ActivityHPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityHPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHPlayerBinding>inflateInternal(inflater, R.layout.activity_h_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller adds getRoot() to the view
    // tree itself.
    return ViewDataBinding.<ActivityHPlayerBinding>inflateInternal(inflater, R.layout.activity_h_player, null, false, component);
  }

  @NonNull
  public static ActivityHPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component form of bind; the view may come from either the portrait or the landscape
   * activity_h_player.
   */
  @Deprecated
  public static ActivityHPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityHPlayerBinding)bind(component, view, R.layout.activity_h_player);
  }
}
