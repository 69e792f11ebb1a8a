/*
 * Looks up each overlay view of the fragment once, in the root passed to the constructor, and
 * stores it in the fragment's matching field. Eleven of those views also get a click listener. All
 * of the listeners forward to the fragment's single onViewClicked, which must tell them apart by
 * view id. A private copy of each clickable view is kept, so unbind can detach its listener after
 * the fragment's fields have been nulled. The constructor needs a root that holds every id used
 * below, and unbind works only once per binding.
 */
package com.ixralio.live.mvp.live.watch.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

import com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView;
import com.ixralio.live.mvp.live.view.gift.GiftSVAGImageView;
import com.ixralio.live.mvp.live.view.likeview.LikeLayout;
import com.ixralio.live.mvp.live.view.pager.ConflictRecyclerView;
import com.ixralio.live.mvp.version.widget.MarqueeTextView;
import com.lmx.library.widget.ClearScreenLayout;

/**
 * Binds HPlayerFeaturesFragment's views by id: the viewer overlay (anchor bar, message list, bottom bar, gift and like layers).
 * Wires its click handlers; unbind reverses all of it. Every view is required, so a layout
 * missing an id, or holding it on a view of another type, throws here.
 */
public class HPlayerFeaturesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It also serves as the bound flag: unbind clears it first and
   * refuses to run when it is already null.
   */
  private HPlayerFeaturesFragment target;

  /**
   * Clickable views kept apart from the fragment's fields so unbind can remove their listeners
   * through them. user_goods appears only here because the fragment has no field for it.
   */
  private View playerEvInputmessageView;
  private View playerTvPeoplenumberView;
  private View playerIvCloseView;
  private View playerIvGiftView;
  private View playerLvMoneyView;
  private View playerLvIntegralView;
  private View playerIvShareView;
  private View playerIvMoreView;
  private View playerTvAttertionView;
  private View playerRvAnchorinfoView;
  private View userGoodsView;

  /**
   * Must run on the main thread with the inflated overlay root as source. The description string
   * passed to each lookup names the field, and onViewClicked where one is wired, so a missing id
   * or a wrong view type reports which binding failed.
   */
  @UiThread
  public HPlayerFeaturesFragment_ViewBinding(final HPlayerFeaturesFragment target, View source) {
    this.target = target;

    View view;
    // Views without a listener go through findRequiredViewAsType, which finds and casts in one
    // step. Clickable ones are found as a plain View first, so the same reference can be cast into
    // the fragment field and also kept for unbind.
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmakuview, "field 'mDanmakuView'", GlsDanmakuView.class);
    view = Utils.findRequiredView(source, R.id.player_ev_inputmessage, "field 'playerEvInputmessage' and method 'onViewClicked'");
    target.playerEvInputmessage = Utils.castView(view, R.id.player_ev_inputmessage, "field 'playerEvInputmessage'", TextView.class);
    playerEvInputmessageView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable has run, so a
    // quick double tap calls onViewClicked once. Its enabled flag is shared by all such listeners,
    // so a tap on one button also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar, name, id, money and integral texts are bound for display only. Only the views
    // given a listener here reach onViewClicked.
    target.playerIvAnchoricon = Utils.findRequiredViewAsType(source, R.id.player_iv_anchoricon, "field 'playerIvAnchoricon'", ImageView.class);
    target.playerTvAnchorname = Utils.findRequiredViewAsType(source, R.id.player_tv_anchorname, "field 'playerTvAnchorname'", TextView.class);
    target.playerTvAnchorid = Utils.findRequiredViewAsType(source, R.id.player_tv_anchorid, "field 'playerTvAnchorid'", TextView.class);
    target.playerTvMoney = Utils.findRequiredViewAsType(source, R.id.player_tv_money, "field 'playerTvMoney'", TextView.class);
    target.playerTvIntegral = Utils.findRequiredViewAsType(source, R.id.player_tv_integral, "field 'playerTvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.player_tv_peoplenumber, "field 'playerTvPeoplenumber' and method 'onViewClicked'");
    target.playerTvPeoplenumber = Utils.castView(view, R.id.player_tv_peoplenumber, "field 'playerTvPeoplenumber'", TextView.class);
    playerTvPeoplenumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name playertTvAttertion differs from its id player_tv_attertion and from the kept
    // playerTvAttertionView. A rename must keep the fragment field, the description strings and
    // the unbind line in step.
    view = Utils.findRequiredView(source, R.id.player_tv_attertion, "field 'playertTvAttertion' and method 'onViewClicked'");
    target.playertTvAttertion = Utils.castView(view, R.id.player_tv_attertion, "field 'playertTvAttertion'", TextView.class);
    playerTvAttertionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playerTvNotice = Utils.findRequiredViewAsType(source, R.id.player_tv_notice, "field 'playerTvNotice'", MarqueeTextView.class);
    // The anchor info block is clickable as a whole, with its own listener that is separate from
    // the attention text's listener.
    view = Utils.findRequiredView(source, R.id.player_rv_anchorinfo, "field 'playerRvAnchorinfo' and method 'onViewClicked'");
    target.playerRvAnchorinfo = Utils.castView(view, R.id.player_rv_anchorinfo, "field 'playerRvAnchorinfo'", RelativeLayout.class);
    playerRvAnchorinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playerRecyclerPeople = Utils.findRequiredViewAsType(source, R.id.player_recycler_people, "field 'playerRecyclerPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.player_lv_money, "field 'playerLvMoney' and method 'onViewClicked'");
    target.playerLvMoney = Utils.castView(view, R.id.player_lv_money, "field 'playerLvMoney'", LinearLayout.class);
    playerLvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_lv_integral, "field 'playerLvIntegral' and method 'onViewClicked'");
    target.playerLvIntegral = Utils.castView(view, R.id.player_lv_integral, "field 'playerLvIntegral'", LinearLayout.class);
    playerLvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar, head and player group are bound for layout work in the fragment and receive
    // no listener here.
    target.playerRvBottm = Utils.findRequiredViewAsType(source, R.id.player_rv_bottom, "field 'playerRvBottm'", RelativeLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.playerGroup = Utils.findRequiredViewAsType(source, R.id.playerGroup, "field 'playerGroup'", ConstraintLayout.class);
    target.playerIvSvgaImageView = Utils.findRequiredViewAsType(source, R.id.player_iv_svgaImageView, "field 'playerIvSvgaImageView'", GiftSVAGImageView.class);
    // The layout must use ConflictRecyclerView at player_recycler_message itself, not a plain
    // RecyclerView, or the cast into this field fails.
    target.playerRecyclerMessage = Utils.findRequiredViewAsType(source, R.id.player_recycler_message, "field 'playerRecyclerMessage'", ConflictRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.player_iv_share, "field 'playerIvShare' and method 'onViewClicked'");
    target.playerIvShare = Utils.castView(view, R.id.player_iv_share, "field 'playerIvShare'", ImageView.class);
    playerIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_iv_more, "field 'playerIvMore' and method 'onViewClicked'");
    target.playerIvMore = Utils.castView(view, R.id.player_iv_more, "field 'playerIvMore'", ImageView.class);
    playerIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_iv_gift, "field 'playerIvGift' and method 'onViewClicked'");
    target.playerIvGift = Utils.castView(view, R.id.player_iv_gift, "field 'playerIvGift'", ImageView.class);
    playerIvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_iv_close, "field 'playerIvClose' and method 'onViewClicked'");
    target.playerIvClose = Utils.castView(view, R.id.player_iv_close, "field 'playerIvClose'", ImageView.class);
    playerIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playerTvMessageNumber = Utils.findRequiredViewAsType(source, R.id.player_tv_messageNumber, "field 'playerTvMessageNumber'", TextView.class);
    target.playerIvLoding = Utils.findRequiredViewAsType(source, R.id.player_iv_loding, "field 'playerIvLoding'", ImageView.class);
    // slidingLayout must be a ClearScreenLayout and slidingView a ConstraintLayout; neither gets a
    // listener in this binding.
    target.slidingView = Utils.findRequiredViewAsType(source, R.id.slidingView, "field 'slidingView'", ConstraintLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'slidingLayout'", ClearScreenLayout.class);
    target.playerLikeLayout = Utils.findRequiredViewAsType(source, R.id.player_likeLayout, "field 'playerLikeLayout'", LikeLayout.class);
    target.playerGiftGroup = Utils.findRequiredViewAsType(source, R.id.player_gift_group, "field 'playerGiftGroup'", FrameLayout.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", ConstraintLayout.class);
    // user_goods is bound only for its click. The description names just the method, and the view
    // is kept solely in userGoodsView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.user_goods, "method 'onViewClicked'");
    userGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It first nulls every fragment field so the fragment no longer holds
   * the view tree through them, then detaches and drops the eleven listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HPlayerFeaturesFragment target = this.target;
    // A second call throws here. The target is cleared before any other step, so a retry after a
    // partial unbind also throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDanmakuView = null;
    target.playerEvInputmessage = null;
    target.playerIvAnchoricon = null;
    target.playerTvAnchorname = null;
    target.playerTvAnchorid = null;
    target.playerTvMoney = null;
    target.playerTvIntegral = null;
    target.playerTvPeoplenumber = null;
    target.playertTvAttertion = null;
    target.playerTvNotice = null;
    target.playerRvAnchorinfo = null;
    target.playerRecyclerPeople = null;
    target.playerLvMoney = null;
    target.playerLvIntegral = null;
    target.playerRvBottm = null;
    target.head = null;
    target.playerGroup = null;
    target.playerIvSvgaImageView = null;
    target.playerRecyclerMessage = null;
    target.playerIvShare = null;
    target.playerIvMore = null;
    target.playerIvGift = null;
    target.playerIvClose = null;
    target.playerTvMessageNumber = null;
    target.playerIvLoding = null;
    target.slidingView = null;
    target.slidingLayout = null;
    target.playerLikeLayout = null;
    target.playerGiftGroup = null;
    target.rlSetting = null;

    // Listeners are removed through the kept references, because the fragment's own fields are
    // already null at this point and userGoodsView never had one.
    playerEvInputmessageView.setOnClickListener(null);
    playerEvInputmessageView = null;
    playerTvPeoplenumberView.setOnClickListener(null);
    playerTvPeoplenumberView = null;
    playerIvCloseView.setOnClickListener(null);
    playerIvCloseView = null;
    playerIvGiftView.setOnClickListener(null);
    playerIvGiftView = null;
    playerLvMoneyView.setOnClickListener(null);
    playerLvMoneyView = null;
    playerLvIntegralView.setOnClickListener(null);
    playerLvIntegralView = null;
    playerIvShareView.setOnClickListener(null);
    playerIvShareView = null;
    playerIvMoreView.setOnClickListener(null);
    playerIvMoreView = null;
    playerTvAttertionView.setOnClickListener(null);
    playerTvAttertionView = null;
    playerRvAnchorinfoView.setOnClickListener(null);
    playerRvAnchorinfoView = null;
    userGoodsView.setOnClickListener(null);
    userGoodsView = null;
  }
}
