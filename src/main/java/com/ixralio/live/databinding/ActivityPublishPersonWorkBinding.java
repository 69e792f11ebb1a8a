/*
 * Declares the views of the publish video screen and the static factories that create them from
 * the activity_publish_person_work layout. The inflate overloads create a new view tree, while the
 * bind overloads wrap an existing one. Overloads without a component use DataBindingUtil's default
 * component. The fields are final and assigned only in the constructor, so a screen reads them
 * directly after inflation.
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
 * Binding for the publish video screen: title bar with the publish menu, the text, the video
 * and cover pickers and the upload progress overlay.
 */
public abstract class ActivityPublishPersonWorkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addCover;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView addVideo;

  /**
   * This is a nested binding for the included title bar, not a view; the Impl forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final com.ixralio.live.databinding.BindingTitleRightMenuBinding layoutTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  /**
   * Typed as an editable text field, unlike the text views around it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText tvTips;

  @NonNull
  public final android.widget.FrameLayout viewLoading;

  protected ActivityPublishPersonWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView addCover
      , androidx.appcompat.widget.AppCompatImageView addVideo
      , com.ixralio.live.databinding.BindingTitleRightMenuBinding layoutTitle
      , androidx.appcompat.widget.AppCompatTextView tvMessage
      , androidx.appcompat.widget.AppCompatEditText tvTips
      , android.widget.FrameLayout viewLoading) {
    // Passes the observed field count up to the base class; the Impl gives 1, for the title
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCover = addCover;
    this.addVideo = addVideo;
    this.layoutTitle = layoutTitle;
    this.tvMessage = tvMessage;
    this.tvTips = tvTips;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivityPublishPersonWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static ActivityPublishPersonWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; the component is passed through to inflateInternal unchanged.
    return ViewDataBinding.<ActivityPublishPersonWorkBinding>inflateInternal(inflater, R.layout.activity_publish_person_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishPersonWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPersonWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the container's layout params are not applied to the root until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ActivityPublishPersonWorkBinding>inflateInternal(inflater, R.layout.activity_publish_person_work, null, false, component);
  }

  @NonNull
  public static ActivityPublishPersonWorkBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPersonWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (ActivityPublishPersonWorkBinding)bind(component, view, R.layout.activity_publish_person_work);
  }
}
