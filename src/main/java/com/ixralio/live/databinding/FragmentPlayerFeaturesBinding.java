/*
 * Gives typed access to the views of the fragment_player_features layout through the androidx data
 * binding library. It holds one final field per view that code needs to reach, plus static
 * factories that either inflate the layout or bind a view tree that already exists. The factories
 * hand off to ViewDataBinding, which builds one of the concrete subclasses. That subclass passes
 * the located views into the protected constructor, which stores them and links the two included
 * layout bindings as children. Callers then read the fields directly, and because the fields are
 * final and set only in the constructor, a binding stays tied to the view tree it was created for.
 */
package com.ixralio.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lmx.library.widget.ClearScreenLayout;
import com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView;
import com.ixralio.live.mvp.live.view.gift.GiftSVAGImageView;
import com.ixralio.live.mvp.live.view.likeview.LikeLayout;
import com.ixralio.live.mvp.live.view.pager.ConflictRecyclerView;
import com.ixralio.live.mvp.version.anchor.widget.RemoteMicLayout;
import com.ixralio.live.mvp.version.widget.MarqueeTextView;

/**
 * Abstract, so each layout variant supplies its own subclass, while callers work with every
 * variant through this one type and its shared fields.
 */
public abstract class FragmentPlayerFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFull;

  @NonNull
  public final ConstraintLayout conSubHeader;

  @NonNull
  public final GlsDanmakuView danmakuview;

  @NonNull
  public final RelativeLayout head;

  /**
   * Holds the binding of an included layout rather than a View, so its views are reached through
   * that object's own fields; the constructor links it to this binding as a child.
   */
  @NonNull
  public final IncludePkCountTimeBinding includePkCountTime;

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
  public final IncludePkCountBinding pkCount;

  @NonNull
  public final TextView playerEvInputmessage;

  @NonNull
  public final FrameLayout playerGiftGroup;

  /**
   * Filled from slot 0 of the mapped views, which is the root of the inflated layout, in both
   * subclasses.
   */
  @NonNull
  public final ConstraintLayout playerGroup;

  @NonNull
  public final ImageView playerIvAnchoricon;

  @NonNull
  public final ImageView playerIvClose;

  @NonNull
  public final ImageView playerIvGift;

  @NonNull
  public final ImageView playerIvLoding;

  @NonNull
  public final ImageView playerIvMore;

  @NonNull
  public final ImageView playerIvShare;

  @NonNull
  public final GiftSVAGImageView playerIvSvgaImageView;

  @NonNull
  public final LikeLayout playerLikeLayout;

  @NonNull
  public final LinearLayout playerLvIntegral;

  @NonNull
  public final LinearLayout playerLvMoney;

  @NonNull
  public final ConflictRecyclerView playerRecyclerMessage;

  @NonNull
  public final RecyclerView playerRecyclerPeople;

  @NonNull
  public final RelativeLayout playerRvAnchorinfo;

  @NonNull
  public final RelativeLayout playerRvBottom;

  @NonNull
  public final TextView playerTvAnchorid;

  @NonNull
  public final TextView playerTvAnchorname;

  @NonNull
  public final TextView playerTvAttertion;

  @NonNull
  public final TextView playerTvIntegral;

  @NonNull
  public final TextView playerTvMessageNumber;

  @NonNull
  public final TextView playerTvMoney;

  @NonNull
  public final MarqueeTextView playerTvNotice;

  @NonNull
  public final TextView playerTvPeoplenumber;

  /**
   * Null in the Land implementation, as are remoteOut, the three link labels, both PK state icons,
   * conSubHeader, subHead, subName, btnFull and both included bindings.
   */
  @NonNull
  public final RemoteMicLayout remote;

  @NonNull
  public final RemoteMicLayout remoteOut;

  @NonNull
  public final ConstraintLayout rlSetting;

  @NonNull
  public final ClearScreenLayout slidingLayout;

  /**
   * Filled from slot 1 in one implementation and slot 3 in the other; in the first it also
   * contains the two included layouts.
   */
  @NonNull
  public final ConstraintLayout slidingView;

  @NonNull
  public final AppCompatImageView subHead;

  @NonNull
  public final AppCompatTextView subName;

  @NonNull
  public final AppCompatImageView userGoods;

  /**
   * Receives every view in field order, after the three values ViewDataBinding needs: the binding
   * component, the root view and the count of observed local fields that the subclasses dispatch
   * in onFieldChange. Subclasses pass their views by position, so the argument order must match
   * the field list exactly; swapping two views of the same type would still compile but wire up
   * the wrong widgets.
   */
  protected FragmentPlayerFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnFull, ConstraintLayout conSubHeader, GlsDanmakuView danmakuview,
      RelativeLayout head, IncludePkCountTimeBinding includePkCountTime,
      AppCompatImageView ivPkMeState, AppCompatImageView ivPkOtherState,
      AppCompatTextView linkMicIng, AppCompatTextView linkPkIng, AppCompatTextView linkPunishmentIng,
      IncludePkCountBinding pkCount, TextView playerEvInputmessage, FrameLayout playerGiftGroup,
      ConstraintLayout playerGroup, ImageView playerIvAnchoricon, ImageView playerIvClose,
      ImageView playerIvGift, ImageView playerIvLoding, ImageView playerIvMore,
      ImageView playerIvShare, GiftSVAGImageView playerIvSvgaImageView,
      LikeLayout playerLikeLayout, LinearLayout playerLvIntegral, LinearLayout playerLvMoney,
      ConflictRecyclerView playerRecyclerMessage, RecyclerView playerRecyclerPeople,
      RelativeLayout playerRvAnchorinfo, RelativeLayout playerRvBottom, TextView playerTvAnchorid,
      TextView playerTvAnchorname, TextView playerTvAttertion, TextView playerTvIntegral,
      TextView playerTvMessageNumber, TextView playerTvMoney, MarqueeTextView playerTvNotice,
      TextView playerTvPeoplenumber, RemoteMicLayout remote, RemoteMicLayout remoteOut,
      ConstraintLayout rlSetting, ClearScreenLayout slidingLayout, ConstraintLayout slidingView,
      AppCompatImageView subHead, AppCompatTextView subName, AppCompatImageView userGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFull = btnFull;
    this.conSubHeader = conSubHeader;
    this.danmakuview = danmakuview;
    this.head = head;
    this.includePkCountTime = includePkCountTime;
    // Links the included binding to this one, so the child's rebind requests are routed through
    // this binding instead of being scheduled on their own; pkCount gets the same treatment below.
    setContainedBinding(this.includePkCountTime);
    this.ivPkMeState = ivPkMeState;
    this.ivPkOtherState = ivPkOtherState;
    this.linkMicIng = linkMicIng;
    this.linkPkIng = linkPkIng;
    this.linkPunishmentIng = linkPunishmentIng;
    this.pkCount = pkCount;
    setContainedBinding(this.pkCount);
    this.playerEvInputmessage = playerEvInputmessage;
    this.playerGiftGroup = playerGiftGroup;
    this.playerGroup = playerGroup;
    this.playerIvAnchoricon = playerIvAnchoricon;
    this.playerIvClose = playerIvClose;
    this.playerIvGift = playerIvGift;
    this.playerIvLoding = playerIvLoding;
    this.playerIvMore = playerIvMore;
    this.playerIvShare = playerIvShare;
    this.playerIvSvgaImageView = playerIvSvgaImageView;
    this.playerLikeLayout = playerLikeLayout;
    this.playerLvIntegral = playerLvIntegral;
    this.playerLvMoney = playerLvMoney;
    this.playerRecyclerMessage = playerRecyclerMessage;
    this.playerRecyclerPeople = playerRecyclerPeople;
    this.playerRvAnchorinfo = playerRvAnchorinfo;
    this.playerRvBottom = playerRvBottom;
    this.playerTvAnchorid = playerTvAnchorid;
    this.playerTvAnchorname = playerTvAnchorname;
    this.playerTvAttertion = playerTvAttertion;
    this.playerTvIntegral = playerTvIntegral;
    this.playerTvMessageNumber = playerTvMessageNumber;
    this.playerTvMoney = playerTvMoney;
    this.playerTvNotice = playerTvNotice;
    this.playerTvPeoplenumber = playerTvPeoplenumber;
    this.remote = remote;
    this.remoteOut = remoteOut;
    this.rlSetting = rlSetting;
    this.slidingLayout = slidingLayout;
    this.slidingView = slidingView;
    this.subHead = subHead;
    this.subName = subName;
    this.userGoods = userGoods;
  }

  /**
   * Inflates with the process-wide default binding component from DataBindingUtil; root and
   * attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPlayerFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource, and the library's mapper then picks the
    // subclass to construct from the tag on the inflated root, so callers never name an
    // implementation class.
    return ViewDataBinding.<FragmentPlayerFeaturesBinding>inflateInternal(inflater, com.ixralio.live.R.layout.fragment_player_features, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is inflated detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, matching the two-argument overload above.
    return ViewDataBinding.<FragmentPlayerFeaturesBinding>inflateInternal(inflater, com.ixralio.live.R.layout.fragment_player_features, null, false, component);
  }

  /**
   * For a view tree that was already inflated elsewhere; it uses the default component just like
   * the inflate overloads.
   */
  public static FragmentPlayerFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and view, and the
    // cast is needed because it returns the base binding type.
    return (FragmentPlayerFeaturesBinding)bind(component, view, com.ixralio.live.R.layout.fragment_player_features);
  }
}
