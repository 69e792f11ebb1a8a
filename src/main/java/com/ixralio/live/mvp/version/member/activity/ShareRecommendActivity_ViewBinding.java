/*
 * Connects ShareRecommendActivity's annotated fields and its click handler to views under a given
 * root, and detaches them again. The constructor looks up each id under source and assigns it to
 * the matching target field, casting it to the field's type. For each of the eight buttons it
 * keeps the view and sets a debounced listener that forwards to onViewClicked. unbind may run only
 * once; it clears every field, drops the listeners and releases the target.
 */
package com.ixralio.live.mvp.version.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

public class ShareRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private ShareRecommendActivity target;

  /**
   * These button views are kept only so unbind can remove their listeners.
   */
  private View moreShareClick;
  private View qqClick;
  private View wxFriendsClick;
  private View weChatClick;
  private View weiboClick;
  private View downClick;
  private View linkClick;
  private View cancelClick;
  @UiThread
  public ShareRecommendActivity_ViewBinding(ShareRecommendActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRecommendActivity_ViewBinding(final ShareRecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, with the quoted field name in the
    // message; viewCode stays a plain View while the others are cast to their declared types.
    target.viewCode = Utils.findRequiredView(source, R.id.view_code, "field 'viewCode'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tvShareName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.ivEllipsis = Utils.findRequiredViewAsType(source, R.id.iv_ellipsis, "field 'ivEllipsis'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.conShare = Utils.findRequiredViewAsType(source, R.id.con_share, "field 'conShare'", ConstraintLayout.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    // The same view serves as both field and click source: it is looked up once, cast into the
    // field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_more_share, "field 'tvMoreShare' and method 'onViewClicked'");
    target.tvMoreShare = Utils.castView(view, R.id.tv_more_share, "field 'tvMoreShare'", TextView.class);
    moreShareClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap does not start two shares or two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_we_chat, "field 'tvShareWeChat' and method 'onViewClicked'");
    target.tvShareWeChat = Utils.castView(view, R.id.tv_share_we_chat, "field 'tvShareWeChat'", TextView.class);
    weChatClick = view;
    // Each remaining button repeats this pattern, and all forward to the single onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx_friends, "field 'tvShareWxFriends' and method 'onViewClicked'");
    target.tvShareWxFriends = Utils.castView(view, R.id.tv_share_wx_friends, "field 'tvShareWxFriends'", TextView.class);
    wxFriendsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'tvShareQq' and method 'onViewClicked'");
    target.tvShareQq = Utils.castView(view, R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
    qqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_webo, "field 'tvShareWebo' and method 'onViewClicked'");
    target.tvShareWebo = Utils.castView(view, R.id.tv_share_webo, "field 'tvShareWebo'", TextView.class);
    weiboClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_down, "field 'tvShareDown' and method 'onViewClicked'");
    target.tvShareDown = Utils.castView(view, R.id.tv_share_down, "field 'tvShareDown'", TextView.class);
    downClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_link, "field 'tvShareLink' and method 'onViewClicked'");
    target.tvShareLink = Utils.castView(view, R.id.tv_share_link, "field 'tvShareLink'", TextView.class);
    linkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_cancel, "field 'tvShareCancel' and method 'onViewClicked'");
    target.tvShareCancel = Utils.castView(view, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecommendActivity target = this.target;
    // A second unbind fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.viewCode = null;
    target.ivHead = null;
    target.tvShareName = null;
    target.tvTips = null;
    target.ivLive = null;
    target.ivEllipsis = null;
    target.ivCode = null;
    target.conShare = null;
    target.guideline = null;
    target.tvMoreShare = null;
    target.tvShareWeChat = null;
    target.tvShareWxFriends = null;
    target.tvShareQq = null;
    target.tvShareWebo = null;
    target.tvShareDown = null;
    target.tvShareLink = null;
    target.tvShareCancel = null;

    // Removing the listeners stops the views from holding anonymous classes that capture target.
    moreShareClick.setOnClickListener(null);
    moreShareClick = null;
    weChatClick.setOnClickListener(null);
    weChatClick = null;
    wxFriendsClick.setOnClickListener(null);
    wxFriendsClick = null;
    qqClick.setOnClickListener(null);
    qqClick = null;
    weiboClick.setOnClickListener(null);
    weiboClick = null;
    downClick.setOnClickListener(null);
    downClick = null;
    linkClick.setOnClickListener(null);
    linkClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
  }
}
