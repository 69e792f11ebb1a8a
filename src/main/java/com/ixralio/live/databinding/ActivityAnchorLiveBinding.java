/*
 * Declares the typed view references for the activity_anchor_live layout and the static factories
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_anchor_live, while bind wraps a view already inflated from that layout. A
 * concrete subclass fills the three final FrameLayout fields once, through the protected
 * constructor, and they never change afterwards.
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
 * Binding for the anchor live host screen: the camera preview, the container of the live pages
 * above it and the small window of a linked anchor.
 */
public abstract class ActivityAnchorLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout anchorContainer;

  @NonNull
  public final android.widget.FrameLayout anchorPreview;

  @NonNull
  public final android.widget.FrameLayout anchorRemote;

  /**
   * Takes the three containers already found in the view tree and assigns them purely by position,
   * so the subclass must pass them as container, preview, remote; all three share one type, so a
   * swapped pair would still compile but point the fields at the wrong views.
   */
  protected ActivityAnchorLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout anchorContainer
      , android.widget.FrameLayout anchorPreview
      , android.widget.FrameLayout anchorRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorContainer = anchorContainer;
    this.anchorPreview = anchorPreview;
    this.anchorRemote = anchorRemote;
  }

  /**
   * Uses the app's default binding component; root and attachToRoot act as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorLiveBinding>inflateInternal(inflater, R.layout.activity_anchor_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // getRoot() to a container or set it as the content view itself.
    return ViewDataBinding.<ActivityAnchorLiveBinding>inflateInternal(inflater, R.layout.activity_anchor_live, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default binding component.
   */
  @NonNull
  public static ActivityAnchorLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityAnchorLiveBinding)bind(component, view, R.layout.activity_anchor_live);
  }
}
