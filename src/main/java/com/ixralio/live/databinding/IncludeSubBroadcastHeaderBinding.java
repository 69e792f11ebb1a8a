/*
 * Gives typed access to three views of the include_sub_broadcast_header layout: a
 * ConstraintLayout, an AppCompatImageView and an AppCompatTextView. It also holds two bindable
 * variables, an Agent and a LinkMicUserInfoEntity. The setters for both variables are abstract, so
 * the concrete subclass decides how a new value is stored and rebound, while the getters only
 * return the protected fields. Instances come from the static factories. Overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass
 * R.layout.include_sub_broadcast_header to the data binding library, which builds the subclass.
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
 * Binding for the linked anchor header: head and nick name of linkMicUserInfoEntity; both call
 * agent.onClick(view).
 */
public abstract class IncludeSubBroadcastHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conSubHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView subHead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subName;

  @Bindable
  protected com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent mAgent;

  /**
   * Starts null, so getLinkMicUserInfoEntity returns null until a subclass setter stores a value.
   */
  @Bindable
  protected com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity mLinkMicUserInfoEntity;

  protected IncludeSubBroadcastHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout conSubHeader
      , androidx.appcompat.widget.AppCompatImageView subHead
      , androidx.appcompat.widget.AppCompatTextView subName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSubHeader = conSubHeader;
    this.subHead = subHead;
    this.subName = subName;
  }

  /**
   * Abstract: storing the value, and any rebind that follows, are left to the concrete subclass.
   */
  public abstract void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent);

  @Nullable
  public com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent getAgent() {
    // Returns whatever the subclass last stored, or null before any set.
    return mAgent;
  }

  public abstract void setLinkMicUserInfoEntity(@Nullable com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity linkMicUserInfoEntity);

  @Nullable
  public com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity getLinkMicUserInfoEntity() {
    return mLinkMicUserInfoEntity;
  }

  @NonNull
  public static IncludeSubBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludeSubBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the subclass for this layout id; attachToRoot decides whether the tree is added to
    // root.
    return ViewDataBinding.<IncludeSubBroadcastHeaderBinding>inflateInternal(inflater, R.layout.include_sub_broadcast_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSubBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSubBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSubBroadcastHeaderBinding>inflateInternal(inflater, R.layout.include_sub_broadcast_header, null, false, component);
  }

  @NonNull
  public static IncludeSubBroadcastHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSubBroadcastHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludeSubBroadcastHeaderBinding)bind(component, view, R.layout.include_sub_broadcast_header);
  }
}
