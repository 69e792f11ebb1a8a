/*
 * Declares the single player view of the video player screen and the static factories that inflate
 * or bind the activity_onvideo_player layout. Every factory without a component argument delegates
 * with DataBindingUtil's default component. The constructor fills the player field once.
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
 * Binding for the full screen video player; the screen finds the player by id.
 */
public abstract class ActivityOnvideoPlayerBinding extends ViewDataBinding {
  /**
   * Holds the player view from the layout, typed as JzvdStd; the Impl casts slot 1 to this type.
   */
  @NonNull
  public final cn.jzvd.JzvdStd player;

  protected ActivityOnvideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cn.jzvd.JzvdStd player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static ActivityOnvideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityOnvideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActivityOnvideoPlayerBinding>inflateInternal(inflater, R.layout.activity_onvideo_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnvideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnvideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnvideoPlayerBinding>inflateInternal(inflater, R.layout.activity_onvideo_player, null, false, component);
  }

  @NonNull
  public static ActivityOnvideoPlayerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, for example one set through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnvideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityOnvideoPlayerBinding)bind(component, view, R.layout.activity_onvideo_player);
  }
}
