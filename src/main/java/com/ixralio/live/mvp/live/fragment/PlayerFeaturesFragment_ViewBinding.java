/*
 * Connects a player fragment to the views in an already inflated layout and routes their clicks
 * back to it. The constructor looks up each view by its id under the given root and stores it in a
 * field of the target fragment, cast to that field's type. Fifteen of the views also get a click
 * listener that forwards to the fragment's single onViewClicked method, which must tell them apart
 * by the view passed in. The binder keeps its own reference to each clicked view so that unbind
 * can detach every listener and clear every fragment field, at most once per binding.
 */
package com.ixralio.live.mvp.live.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lmx.library.widget.ClearScreenLayout;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.view.danmaku.GlsDanmakuView;
import com.ixralio.live.mvp.live.view.gift.GiftSVAGImageView;
import com.ixralio.live.mvp.live.view.likeview.LikeLayout;
import com.ixralio.live.mvp.live.view.pager.ConflictRecyclerView;
import com.ixralio.live.mvp.version.anchor.widget.RemoteMicLayout;
import com.ixralio.live.mvp.version.widget.MarqueeTextView;
import com.ixralio.live.mvp.version.widget.Pre;

/**
 * Holds the fragment being bound plus one reference per view that received a click listener; all
 * of these become null in unbind.
 */
public class PlayerFeaturesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null here to detect a second call.
   */
  private PlayerFeaturesFragment target;

  /**
   * Each of the fifteen fields ending in View keeps the view that got a listener, because unbind
   * must call setOnClickListener(null) on it later; some, such as userGoodsView, have no matching
   * fragment field to reach it through.
   */
  private View playerIvLodingView;

  private View playerTvPeoplenumberView;

  private View playerTvAttertionView;

  private View playerIvCloseView;

  private View playerLvMoneyView;

  private View playerLvIntegralView;

  private View playerIvGiftView;

  private View playerIvShareView;

  private View playerEvInputmessageView;

  private View playerIvMoreView;

  private View playerRvAnchorinfoView;

  private View subHeadView;

  private View subNameView;

  private View btnFullView;

  private View userGoodsView;

  /**
   * Must run after source holds the full layout, because every lookup is required: a missing id or
   * a view of the wrong class throws at once. The field name in each description string goes into
   * the library's exception message to identify the failing binding.
   */
  public PlayerFeaturesFragment_ViewBinding(final PlayerFeaturesFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same view object can be cast into the fragment field,
    // saved on the binder and given a listener.
    View view;
    // For clickable views the view is first fetched untyped; the description names both the field
    // and the click method so an error message covers both uses.
    view = Utils.findRequiredView(source, R.id.player_iv_loding, "field 'playerIvLoding' and method 'onViewClicked'");
    // castView checks the view against the field's declared class, here ImageView, and fails with
    // the id and field name if it does not match.
    target.playerIvLoding = Utils.castView(view, R.id.player_iv_loding, "field 'playerIvLoding'", ImageView.class);
    // Saved here because unbind clears target's fields first and would otherwise lose the view
    // whose listener it must remove.
    playerIvLodingView = view;
    // The debouncing listener, a well-known ButterKnife class, drops a click that arrives before
    // the main thread has handled the previous one, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must branch on the view or its id.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and not kept on the binder, since
    // unbind only has to null the fragment field.
    target.playerGroup = Utils.findRequiredViewAsType(source, R.id.playerGroup, "field 'playerGroup'", ConstraintLayout.class);
    target.playerIvAnchoricon = Utils.findRequiredViewAsType(source, R.id.player_iv_anchoricon, "field 'playerIvAnchoricon'", ImageView.class);
    target.playerTvAnchorname = Utils.findRequiredViewAsType(source, R.id.player_tv_anchorname, "field 'playerTvAnchorname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.player_tv_peoplenumber, "field 'playerTvPeoplenumber' and method 'onViewClicked'");
    target.playerTvPeoplenumber = Utils.castView(view, R.id.player_tv_peoplenumber, "field 'playerTvPeoplenumber'", TextView.class);
    playerTvPeoplenumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id player_tv_attertion maps to the field playertTvAttertion; the description string must
    // keep that exact field name to match the fragment.
    view = Utils.findRequiredView(source, R.id.player_tv_attertion, "field 'playertTvAttertion' and method 'onViewClicked'");
    target.playertTvAttertion = Utils.castView(view, R.id.player_tv_attertion, "field 'playertTvAttertion'", TextView.class);
    playerTvAttertionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playerRecyclerPeople = Utils.findRequiredViewAsType(source, R.id.player_recycler_people, "field 'playerRecyclerPeople'", RecyclerView.class);
    // The message list uses the custom ConflictRecyclerView class, so the layout must declare that
    // class or one derived from it, not a plain RecyclerView.
    target.playerRecyclerMessage = Utils.findRequiredViewAsType(source, R.id.player_recycler_message, "field 'playerRecyclerMessage'", ConflictRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.player_iv_close, "field 'playerIvClose' and method 'onViewClicked'");
    target.playerIvClose = Utils.castView(view, R.id.player_iv_close, "field 'playerIvClose'", ImageView.class);
    playerIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.playerTvMoney = Utils.findRequiredViewAsType(source, R.id.player_tv_money, "field 'playerTvMoney'", TextView.class);
    target.playerTvIntegral = Utils.findRequiredViewAsType(source, R.id.player_tv_integral, "field 'playerTvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.player_lv_money, "field 'playerLvMoney' and method 'onViewClicked'");
    target.playerLvMoney = Utils.castView(view, R.id.player_lv_money, "field 'playerLvMoney'", LinearLayout.class);
    playerLvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playerTvAnchorid = Utils.findRequiredViewAsType(source, R.id.player_tv_anchorid, "field 'playerTvAnchorid'", TextView.class);
    target.playerRvBottm = Utils.findRequiredViewAsType(source, R.id.player_rv_bottom, "field 'playerRvBottm'", RelativeLayout.class);
    // Danmaku, gift and like views are bound to their custom classes; any layout change that swaps
    // them for base widgets makes this cast throw when the fragment binds.
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmakuview, "field 'mDanmakuView'", GlsDanmakuView.class);
    target.playerGiftGroup = Utils.findRequiredViewAsType(source, R.id.player_gift_group, "field 'playerGiftGroup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.player_lv_integral, "field 'playerLvIntegral' and method 'onViewClicked'");
    target.playerLvIntegral = Utils.castView(view, R.id.player_lv_integral, "field 'playerLvIntegral'", LinearLayout.class);
    playerLvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_iv_gift, "field 'playerIvGift' and method 'onViewClicked'");
    target.playerIvGift = Utils.castView(view, R.id.player_iv_gift, "field 'playerIvGift'", ImageView.class);
    playerIvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_iv_share, "field 'playerIvShare' and method 'onViewClicked'");
    target.playerIvShare = Utils.castView(view, R.id.player_iv_share, "field 'playerIvShare'", ImageView.class);
    playerIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_ev_inputmessage, "field 'playerEvInputmessage' and method 'onViewClicked'");
    target.playerEvInputmessage = Utils.castView(view, R.id.player_ev_inputmessage, "field 'playerEvInputmessage'", TextView.class);
    playerEvInputmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_iv_more, "field 'playerIvMore' and method 'onViewClicked'");
    target.playerIvMore = Utils.castView(view, R.id.player_iv_more, "field 'playerIvMore'", ImageView.class);
    playerIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.player_rv_anchorinfo, "field 'playerRvAnchorinfo' and method 'onViewClicked'");
    target.playerRvAnchorinfo = Utils.castView(view, R.id.player_rv_anchorinfo, "field 'playerRvAnchorinfo'", RelativeLayout.class);
    playerRvAnchorinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // remote and remoteOut, bound further down, are both RemoteMicLayout but come from different
    // ids, so the fragment holds two separate instances.
    target.remote = Utils.findRequiredViewAsType(source, R.id.remote, "field 'remote'", RemoteMicLayout.class);
    target.pkPre = Utils.findRequiredViewAsType(source, R.id.pk_pre, "field 'pkPre'", Pre.class);
    target.meCount = Utils.findRequiredViewAsType(source, R.id.me_count, "field 'meCount'", AppCompatTextView.class);
    target.otherCount = Utils.findRequiredViewAsType(source, R.id.other_count, "field 'otherCount'", AppCompatTextView.class);
    target.linkPkIng = Utils.findRequiredViewAsType(source, R.id.link_pk_ing, "field 'linkPkIng'", AppCompatTextView.class);
    target.ivPkMeState = Utils.findRequiredViewAsType(source, R.id.iv_pk_me_state, "field 'ivPkMeState'", AppCompatImageView.class);
    target.ivPkOtherState = Utils.findRequiredViewAsType(source, R.id.iv_pk_other_state, "field 'ivPkOtherState'", AppCompatImageView.class);
    target.linkMicIng = Utils.findRequiredViewAsType(source, R.id.link_mic_ing, "field 'linkMicIng'", AppCompatTextView.class);
    target.linkPunishmentIng = Utils.findRequiredViewAsType(source, R.id.link_punishment_ing, "field 'linkPunishmentIng'", AppCompatTextView.class);
    target.remoteOut = Utils.findRequiredViewAsType(source, R.id.remote_out, "field 'remoteOut'", RemoteMicLayout.class);
    target.timeTips = Utils.findRequiredViewAsType(source, R.id.time_tips, "field 'timeTips'", AppCompatTextView.class);
    // The id R.id.time is stored in the field pkTime, so the id and the field name differ on
    // purpose to the binding.
    target.pkTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'pkTime'", AppCompatTextView.class);
    target.timeS = Utils.findRequiredViewAsType(source, R.id.time_s, "field 'timeS'", AppCompatTextView.class);
    target.slidingView = Utils.findRequiredViewAsType(source, R.id.slidingView, "field 'slidingView'", ConstraintLayout.class);
    target.playerTvNotice = Utils.findRequiredViewAsType(source, R.id.player_tv_notice, "field 'playerTvNotice'", MarqueeTextView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'slidingLayout'", ClearScreenLayout.class);
    target.playerLikeLayout = Utils.findRequiredViewAsType(source, R.id.player_likeLayout, "field 'playerLikeLayout'", LikeLayout.class);
    target.playerIvSvgaImageView = Utils.findRequiredViewAsType(source, R.id.player_iv_svgaImageView, "field 'playerIvSvgaImageView'", GiftSVAGImageView.class);
    target.playerTvMessageNumber = Utils.findRequiredViewAsType(source, R.id.player_tv_messageNumber, "field 'playerTvMessageNumber'", TextView.class);
    // pkCount and pkCountTime below use the untyped lookup, so their fields receive a plain View
    // with no cast check.
    target.pkCount = Utils.findRequiredView(source, R.id.pk_count, "field 'pkCount'");
    target.conSubHeader = Utils.findRequiredViewAsType(source, R.id.con_sub_header, "field 'conSubHeader'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.sub_head, "field 'subHead' and method 'onViewClicked'");
    target.subHead = Utils.castView(view, R.id.sub_head, "field 'subHead'", AppCompatImageView.class);
    subHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_name, "field 'subName' and method 'onViewClicked'");
    target.subName = Utils.castView(view, R.id.sub_name, "field 'subName'", AppCompatTextView.class);
    subNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id include_pk_count_time points at the root of an included layout; its children are not
    // bound here.
    target.pkCountTime = Utils.findRequiredView(source, R.id.include_pk_count_time, "field 'pkCountTime'");
    view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onViewClicked'");
    target.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", AppCompatImageView.class);
    btnFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is only given a listener and never stored on the fragment, so the description
    // lists the method alone and userGoodsView is its only reference.
    view = Utils.findRequiredView(source, R.id.user_goods, "method 'onViewClicked'");
    userGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the fragment's view references and all fifteen click listeners; call it once when the
   * fragment's views are torn down.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset.
    PlayerFeaturesFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that if a later step fails the binding still reports itself as already
    // unbound.
    this.target = null;

    // Nulling each fragment field drops the fragment's hold on the old view tree, so it no longer
    // points at views from a destroyed layout.
    target.playerIvLoding = null;
    target.playerGroup = null;
    target.playerIvAnchoricon = null;
    target.playerTvAnchorname = null;
    target.playerTvPeoplenumber = null;
    target.playertTvAttertion = null;
    target.playerRecyclerPeople = null;
    target.playerRecyclerMessage = null;
    target.playerIvClose = null;
    target.head = null;
    target.playerTvMoney = null;
    target.playerTvIntegral = null;
    target.playerLvMoney = null;
    target.playerTvAnchorid = null;
    target.playerRvBottm = null;
    target.mDanmakuView = null;
    target.playerGiftGroup = null;
    target.playerLvIntegral = null;
    target.playerIvGift = null;
    target.playerIvShare = null;
    target.playerEvInputmessage = null;
    target.playerIvMore = null;
    target.rlSetting = null;
    target.playerRvAnchorinfo = null;
    target.remote = null;
    target.pkPre = null;
    target.meCount = null;
    target.otherCount = null;
    target.linkPkIng = null;
    target.ivPkMeState = null;
    target.ivPkOtherState = null;
    target.linkMicIng = null;
    target.linkPunishmentIng = null;
    target.remoteOut = null;
    target.timeTips = null;
    target.pkTime = null;
    target.timeS = null;
    target.slidingView = null;
    target.playerTvNotice = null;
    target.slidingLayout = null;
    target.playerLikeLayout = null;
    target.playerIvSvgaImageView = null;
    target.playerTvMessageNumber = null;
    target.pkCount = null;
    target.conSubHeader = null;
    target.subHead = null;
    target.subName = null;
    target.pkCountTime = null;
    target.btnFull = null;

    // Each listener closes over the fragment, so a view still holding one would keep the fragment
    // reachable; removing the listener and then dropping the binder's reference breaks that link
    // in both directions.
    playerIvLodingView.setOnClickListener(null);
    playerIvLodingView = null;
    playerTvPeoplenumberView.setOnClickListener(null);
    playerTvPeoplenumberView = null;
    playerTvAttertionView.setOnClickListener(null);
    playerTvAttertionView = null;
    playerIvCloseView.setOnClickListener(null);
    playerIvCloseView = null;
    playerLvMoneyView.setOnClickListener(null);
    playerLvMoneyView = null;
    playerLvIntegralView.setOnClickListener(null);
    playerLvIntegralView = null;
    playerIvGiftView.setOnClickListener(null);
    playerIvGiftView = null;
    playerIvShareView.setOnClickListener(null);
    playerIvShareView = null;
    playerEvInputmessageView.setOnClickListener(null);
    playerEvInputmessageView = null;
    playerIvMoreView.setOnClickListener(null);
    playerIvMoreView = null;
    playerRvAnchorinfoView.setOnClickListener(null);
    playerRvAnchorinfoView = null;
    subHeadView.setOnClickListener(null);
    subHeadView = null;
    subNameView.setOnClickListener(null);
    subNameView = null;
    btnFullView.setOnClickListener(null);
    btnFullView = null;
    // userGoods has no fragment field, so clearing this listener and reference is the only cleanup
    // it needs.
    userGoodsView.setOnClickListener(null);
    userGoodsView = null;
  }
}
