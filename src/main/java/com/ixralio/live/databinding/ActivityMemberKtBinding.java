/*
 * Declares typed references to the twenty views of the activity_member_kt layout: two
 * ConstraintLayout containers, five ImageViews, one TextView and twelve AppCompatTextViews. It
 * also provides static factories that either inflate R.layout.activity_member_kt or wrap a tree
 * that is already inflated. The constructor only copies its arguments into final fields once the
 * base class is set up, and the concrete subclass decides which view goes to which argument. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to its deprecated counterpart.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

public abstract class ActivityMemberKtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final AppCompatTextView memberBankCard;

  /**
   * memberHead is an ImageView, while memberName below is a plain TextView rather than an
   * AppCompatTextView; the subclass casts must match these declared types.
   */
  @NonNull
  public final ImageView memberHead;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final AppCompatTextView memberRecommend;

  @NonNull
  public final AppCompatTextView memberRecord;

  @NonNull
  public final AppCompatTextView memberTransfer;

  @NonNull
  public final AppCompatTextView menu;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolsTitle;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvIntegralShouyi;

  @NonNull
  public final AppCompatTextView tvIntegralShouyiTips;

  @NonNull
  public final AppCompatTextView tvTeamInfo;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTransfer;

  protected ActivityMemberKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTop, ImageView ivBack, ImageView ivMember, ImageView ivNext,
      ImageView ivVipLevel, AppCompatTextView memberBankCard, ImageView memberHead,
      TextView memberName, AppCompatTextView memberRecommend, AppCompatTextView memberRecord,
      AppCompatTextView memberTransfer, AppCompatTextView menu, AppCompatTextView title,
      ConstraintLayout toolsTitle, AppCompatTextView tvIntegral, AppCompatTextView tvIntegralShouyi,
      AppCompatTextView tvIntegralShouyiTips, AppCompatTextView tvTeamInfo, AppCompatTextView tvTips,
      AppCompatTextView tvTransfer) {
    // The base class receives the root and the local field count before any field is assigned;
    // this layout's subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.ivBack = ivBack;
    this.ivMember = ivMember;
    this.ivNext = ivNext;
    this.ivVipLevel = ivVipLevel;
    this.memberBankCard = memberBankCard;
    this.memberHead = memberHead;
    this.memberName = memberName;
    this.memberRecommend = memberRecommend;
    this.memberRecord = memberRecord;
    this.memberTransfer = memberTransfer;
    this.menu = menu;
    this.title = title;
    this.toolsTitle = toolsTitle;
    this.tvIntegral = tvIntegral;
    this.tvIntegralShouyi = tvIntegralShouyi;
    this.tvIntegralShouyiTips = tvIntegralShouyiTips;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTips = tvTips;
    this.tvTransfer = tvTransfer;
  }

  @NonNull
  public static ActivityMemberKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberKtBinding>inflateInternal(inflater, R.layout.activity_member_kt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<ActivityMemberKtBinding>inflateInternal(inflater, R.layout.activity_member_kt, null, false, component);
  }

  public static ActivityMemberKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberKtBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree: the layout id picks the binding class to build from the view, and
    // the result is cast to this type.
    return (ActivityMemberKtBinding)bind(component, view, R.layout.activity_member_kt);
  }
}
