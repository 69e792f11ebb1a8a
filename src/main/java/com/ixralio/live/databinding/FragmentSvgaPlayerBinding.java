/*
 * Declares the binding for fragment_svga_player. It holds four bindable variables (a live bean, an
 * agent, link-mic user info and a link entity) and final references to the layout's views. These
 * include a danmaku view, an SVGA player, a message RecyclerView, a RemoteMicLayout and five
 * included layouts held as their own bindings. The variable setters are abstract, so a concrete
 * subclass decides how values are stored and rebound, while the getters only read the protected
 * fields back. Static inflate and bind overloads create or look up the binding for
 * R.layout.fragment_svga_player, substituting DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.LiveStartEntity;
import com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView;
import com.ixralio.live.mvp.version.anchor.entity.LinkEntity;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.anchor.fragment.AnchorLiveMainFragment;
import com.ixralio.live.mvp.version.anchor.widget.RemoteMicLayout;
import com.ixralio.live.mvp.version.widget.MyTextView;

public abstract class FragmentSvgaPlayerBinding extends ViewDataBinding {
  @Bindable
  protected LiveStartEntity.LiveBean mLiveBean;

  @Bindable
  protected AnchorLiveMainFragment.Agent mAgent;

  @Bindable
  protected LinkMicUserInfoEntity mLinkMicUserInfoEntity;

  @Bindable
  protected LinkEntity mLinkEntity;

  /**
   * View fields are final and filled once in the constructor from the inflated layout, so they
   * point at the same view objects for the binding's whole life.
   */
  @NonNull
  public final GlsDanmakuView danMake;

  /**
   * Included layouts appear as their own bindings, and each of the five is registered with
   * setContainedBinding in the constructor.
   */
  @NonNull
  public final IncludeAnchorLiveHeaderBinding includeAnchorLiveHeader;

  @NonNull
  public final IncludeAnchorLiveMenuBinding includeAnchorLiveMenu;

  @NonNull
  public final IncludePkCountBinding includePkCount;

  @NonNull
  public final IncludePkCountTimeBinding includePkCountTime;

  @NonNull
  public final IncludeSubBroadcastHeaderBinding includeSubHeader;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivPkMeState;

  @NonNull
  public final AppCompatImageView ivPkOtherState;

  @NonNull
  public final AppCompatTextView linkMicIng;

  @NonNull
  public final AppCompatTextView linkPkIng;

  @NonNull
  public final AppCompatTextView linkPunishmentIng;

  @NonNull
  public final ConstraintLayout liveNotice;

  @NonNull
  public final MyTextView notice;

  @NonNull
  public final AppCompatTextView pkAgain;

  @NonNull
  public final FrameLayout pushGiftGroup;

  @NonNull
  public final RemoteMicLayout remote;

  @NonNull
  public final AppCompatImageView remoteVolume;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SVGAImageView svgaPlayer;

  protected FragmentSvgaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlsDanmakuView danMake, IncludeAnchorLiveHeaderBinding includeAnchorLiveHeader,
      IncludeAnchorLiveMenuBinding includeAnchorLiveMenu, IncludePkCountBinding includePkCount,
      IncludePkCountTimeBinding includePkCountTime, IncludeSubBroadcastHeaderBinding includeSubHeader,
      ImageView ivNotice, AppCompatImageView ivPkMeState, AppCompatImageView ivPkOtherState,
      AppCompatTextView linkMicIng, AppCompatTextView linkPkIng, AppCompatTextView linkPunishmentIng,
      ConstraintLayout liveNotice, MyTextView notice, AppCompatTextView pkAgain,
      FrameLayout pushGiftGroup, RemoteMicLayout remote, AppCompatImageView remoteVolume,
      RecyclerView rvMessage, SVGAImageView svgaPlayer) {
    // The superclass must receive the component and root before any field is set. _localFieldCount
    // is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.danMake = danMake;
    this.includeAnchorLiveHeader = includeAnchorLiveHeader;
    // Registering each include as contained makes this binding its container, so rebinds the
    // include requests run through this parent. The five calls cover every included binding field.
    setContainedBinding(this.includeAnchorLiveHeader);
    this.includeAnchorLiveMenu = includeAnchorLiveMenu;
    setContainedBinding(this.includeAnchorLiveMenu);
    this.includePkCount = includePkCount;
    setContainedBinding(this.includePkCount);
    this.includePkCountTime = includePkCountTime;
    setContainedBinding(this.includePkCountTime);
    this.includeSubHeader = includeSubHeader;
    setContainedBinding(this.includeSubHeader);
    this.ivNotice = ivNotice;
    this.ivPkMeState = ivPkMeState;
    this.ivPkOtherState = ivPkOtherState;
    this.linkMicIng = linkMicIng;
    this.linkPkIng = linkPkIng;
    this.linkPunishmentIng = linkPunishmentIng;
    this.liveNotice = liveNotice;
    this.notice = notice;
    this.pkAgain = pkAgain;
    this.pushGiftGroup = pushGiftGroup;
    this.remote = remote;
    this.remoteVolume = remoteVolume;
    this.rvMessage = rvMessage;
    this.svgaPlayer = svgaPlayer;
  }

  /**
   * Abstract, so storing the value and requesting a rebind are left to the concrete binding, while
   * getLiveBean just returns mLiveBean.
   */
  public abstract void setLiveBean(@Nullable LiveStartEntity.LiveBean liveBean);

  @Nullable
  public LiveStartEntity.LiveBean getLiveBean() {
    return mLiveBean;
  }

  /**
   * Same split as for the live bean: a subclass setter sets mAgent, and getAgent only reads it.
   */
  public abstract void setAgent(@Nullable AnchorLiveMainFragment.Agent agent);

  @Nullable
  public AnchorLiveMainFragment.Agent getAgent() {
    return mAgent;
  }

  /**
   * Setter for the link-mic user info. Its getter returns null until a value has been assigned.
   */
  public abstract void setLinkMicUserInfoEntity(
      @Nullable LinkMicUserInfoEntity linkMicUserInfoEntity);

  @Nullable
  public LinkMicUserInfoEntity getLinkMicUserInfoEntity() {
    return mLinkMicUserInfoEntity;
  }

  /**
   * Setter for the link entity, which getLinkEntity reads back unchanged.
   */
  public abstract void setLinkEntity(@Nullable LinkEntity linkEntity);

  @Nullable
  public LinkEntity getLinkEntity() {
    return mLinkEntity;
  }

  @NonNull
  public static FragmentSvgaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSvgaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_svga_player into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<FragmentSvgaPlayerBinding>inflateInternal(inflater, R.layout.fragment_svga_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSvgaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSvgaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back unattached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentSvgaPlayerBinding>inflateInternal(inflater, R.layout.fragment_svga_player, null, false, component);
  }

  public static FragmentSvgaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSvgaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind finds for this view and layout id.
    return (FragmentSvgaPlayerBinding)bind(component, view, R.layout.fragment_svga_player);
  }
}
