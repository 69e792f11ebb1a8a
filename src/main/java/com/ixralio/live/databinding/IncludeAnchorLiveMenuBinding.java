/*
 * Declares the views of the anchor menu layout and its two bindable variables: an agent for clicks
 * and a link entity for the PK and link states. It also offers static inflate and bind entry
 * points. The variable setters are abstract; the concrete binding makes a set value mark the
 * binding dirty and schedule a rebind.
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
 * Binding for the anchor menu bar. Every action calls agent.onClick(view); the PK and link mic
 * actions show as selected while linkEntity says a PK or a link is running.
 */
public abstract class IncludeAnchorLiveMenuBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once from views the concrete binding finds in the
   * layout. messageNumber is held only as a view and is bound to no expression.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView anchorLiveBeauty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView anchorLiveMall;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView anchorLiveMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView anchorLiveOut;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView anchorLiveSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView anchorPk;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView linkMic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageNumber;

  @Bindable
  protected com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent mAgent;

  /**
   * Read during binding: its isPk and isLink values decide whether the PK and link mic views are
   * selected.
   */
  @Bindable
  protected com.ixralio.live.mvp.version.anchor.entity.LinkEntity mLinkEntity;

  protected IncludeAnchorLiveMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView anchorLiveBeauty
      , androidx.appcompat.widget.AppCompatTextView anchorLiveMall
      , androidx.appcompat.widget.AppCompatTextView anchorLiveMessage
      , androidx.appcompat.widget.AppCompatTextView anchorLiveOut
      , androidx.appcompat.widget.AppCompatTextView anchorLiveSetting
      , androidx.appcompat.widget.AppCompatTextView anchorPk
      , androidx.appcompat.widget.AppCompatTextView linkMic
      , androidx.appcompat.widget.AppCompatTextView messageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLiveBeauty = anchorLiveBeauty;
    this.anchorLiveMall = anchorLiveMall;
    this.anchorLiveMessage = anchorLiveMessage;
    this.anchorLiveOut = anchorLiveOut;
    this.anchorLiveSetting = anchorLiveSetting;
    this.anchorPk = anchorPk;
    this.linkMic = linkMic;
    this.messageNumber = messageNumber;
  }

  /**
   * Implementations store the agent and notify BR.agent. The agent is consulted at tap time, so it
   * may be set before or after the layout is shown.
   */
  public abstract void setAgent(@Nullable com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent agent);

  @Nullable
  public com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment.Agent getAgent() {
    return mAgent;
  }

  public abstract void setLinkEntity(@Nullable com.ixralio.live.mvp.version.anchor.entity.LinkEntity linkEntity);

  @Nullable
  public com.ixralio.live.mvp.version.anchor.entity.LinkEntity getLinkEntity() {
    return mLinkEntity;
  }

  @NonNull
  public static IncludeAnchorLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true, the inflated layout is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent passed as Object
  @NonNull
  @Deprecated
  public static IncludeAnchorLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAnchorLiveMenuBinding>inflateInternal(inflater, R.layout.include_anchor_live_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAnchorLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAnchorLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAnchorLiveMenuBinding>inflateInternal(inflater, R.layout.include_anchor_live_menu, null, false, component);
  }

  @NonNull
  public static IncludeAnchorLiveMenuBinding bind(@NonNull View view) {
    // For a view inflated from include_anchor_live_menu, returns the binding already stored on it
    // or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAnchorLiveMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout.
    return (IncludeAnchorLiveMenuBinding)bind(component, view, R.layout.include_anchor_live_menu);
  }
}
