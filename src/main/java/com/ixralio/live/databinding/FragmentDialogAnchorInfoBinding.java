/*
 * Gives typed access to the views of the fragment_dialog_anchor_info layout and two bindable
 * variables, a UserInfoEntity and an AnchorInfoFragmentDialog.Agent. The views include four
 * UpAndDownTextView counters, several image and text views, a LinearLayout panel and a plain View
 * named line. Callers get instances only through inflate or bind, which let ViewDataBinding create
 * the concrete subclass for this layout. That subclass implements both abstract setters, while the
 * getters here return whatever was last stored.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.version.anchor.dialog.AnchorInfoFragmentDialog;
import com.ixralio.live.mvp.version.widget.UpAndDownTextView;

public abstract class FragmentDialogAnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView callHe;

  /**
   * UpAndDownTextView is a project widget, used here for fans, follow, goldCoin and sendDiamonds.
   */
  @NonNull
  public final UpAndDownTextView fans;

  @NonNull
  public final UpAndDownTextView follow;

  @NonNull
  public final AppCompatTextView followHe;

  @NonNull
  public final UpAndDownTextView goldCoin;

  @NonNull
  public final AppCompatImageView headUrl;

  @NonNull
  public final AppCompatImageView ivEsc;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final AppCompatTextView privateMessage;

  @NonNull
  public final UpAndDownTextView sendDiamonds;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvUserHomePage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Last value passed to setUserInfoEntity; it is stored through the setter so observers can be
   * told it changed.
   */
  @Bindable
  protected UserInfoEntity mUserInfoEntity;

  /**
   * Last value passed to setAgent, kept apart from the user data so each can be replaced on its
   * own.
   */
  @Bindable
  protected AnchorInfoFragmentDialog.Agent mAgent;

  /**
   * Views arrive already located in the inflated tree; their order follows this parameter list,
   * not their order in the layout.
   */
  protected FragmentDialogAnchorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView callHe, UpAndDownTextView fans,
      UpAndDownTextView follow, AppCompatTextView followHe, UpAndDownTextView goldCoin,
      AppCompatImageView headUrl, AppCompatImageView ivEsc, AppCompatImageView ivLevel,
      AppCompatImageView ivSex, View line, LinearLayout panel, AppCompatTextView privateMessage,
      UpAndDownTextView sendDiamonds, AppCompatTextView tvId, AppCompatTextView tvManager,
      AppCompatTextView tvReport, AppCompatTextView tvSignature, AppCompatTextView tvUserHomePage,
      AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHe = callHe;
    this.fans = fans;
    this.follow = follow;
    this.followHe = followHe;
    this.goldCoin = goldCoin;
    this.headUrl = headUrl;
    this.ivEsc = ivEsc;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.line = line;
    this.panel = panel;
    this.privateMessage = privateMessage;
    this.sendDiamonds = sendDiamonds;
    this.tvId = tvId;
    this.tvManager = tvManager;
    this.tvReport = tvReport;
    this.tvSignature = tvSignature;
    this.tvUserHomePage = tvUserHomePage;
    this.userName = userName;
  }

  /**
   * Implemented by the concrete subclass, which decides how the user data reaches the views.
   */
  public abstract void setUserInfoEntity(@Nullable UserInfoEntity userInfoEntity);

  @Nullable
  public UserInfoEntity getUserInfoEntity() {
    return mUserInfoEntity;
  }

  /**
   * Implemented by the concrete subclass, alongside setUserInfoEntity.
   */
  public abstract void setAgent(@Nullable AnchorInfoFragmentDialog.Agent agent);

  @Nullable
  public AnchorInfoFragmentDialog.Agent getAgent() {
    return mAgent;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * parent.
   */
  @NonNull
  public static FragmentDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAnchorInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_anchor_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAnchorInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_anchor_info, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from fragment_dialog_anchor_info.
   */
  public static FragmentDialogAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAnchorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogAnchorInfoBinding)bind(component, view, R.layout.fragment_dialog_anchor_info);
  }
}
