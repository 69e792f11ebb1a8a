/*
 * Connects the push settings layout to PushSettingActivity. The one-argument constructor searches
 * from the window's decor view. All three rows send their clicks to one onViewClicked method,
 * which gets the tapped view and has to tell the rows apart by its id. The row views are kept in
 * fields only so unbind can remove their listeners. unbind can run only once, and afterwards the
 * target's two switch fields are null.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * Binds PushSettingActivity's views by id: the two push switches and the three setting rows.
 * Wires its click handlers; unbind reverses all of it. Every view is required, so a layout
 * missing an id, or holding it on a view of another type, throws here.
 */
public class PushSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first, so a second unbind call throws.
   */
  private PushSettingActivity target;

  private View pushLvCommentView;
  private View pushLvDynamicView;
  private View pushTvLiveView;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    target.pushCvComment = Utils.findRequiredViewAsType(source, R.id.push_tv_comment, "field 'pushCvComment'", CheckedTextView.class);
    target.pushTvDynamic = Utils.findRequiredViewAsType(source, R.id.push_tv_dynamic, "field 'pushTvDynamic'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.push_lv_comment, "method 'onViewClicked'");
    pushLvCommentView = view;
    // DebouncingOnClickListener ignores taps until the main thread has handled the previous one,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_lv_dynamic, "method 'onViewClicked'");
    pushLvDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_tv_live, "method 'onViewClicked'");
    pushTvLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushCvComment = null;
    target.pushTvDynamic = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views
    // stop referencing it.
    pushLvCommentView.setOnClickListener(null);
    pushLvCommentView = null;
    pushLvDynamicView.setOnClickListener(null);
    pushLvDynamicView = null;
    pushTvLiveView.setOnClickListener(null);
    pushTvLiveView = null;
  }
}
