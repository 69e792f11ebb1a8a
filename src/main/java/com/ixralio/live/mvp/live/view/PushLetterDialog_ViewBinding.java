package com.ixralio.live.mvp.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * Binds PushLetterDialog's views by id: the conversation list and the close/friend buttons.
 * Wires its click handlers; unbind reverses all of it. Every view is required, so a layout
 * missing an id, or holding it on a view of another type, throws here.
 */
public class PushLetterDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private PushLetterDialog target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View pushIvCloseView;
  private View pushIvFriendView;

  @UiThread
  public PushLetterDialog_ViewBinding(final PushLetterDialog target, View source) {
    this.target = target;

    View view;
    target.pushRecyclerConversation = Utils.findRequiredViewAsType(source, R.id.push_recycler_conversation, "field 'pushRecyclerConversation'", RecyclerView.class);
    // Both buttons call the same onViewClicked, passing the clicked view.
    view = Utils.findRequiredView(source, R.id.push_iv_close, "method 'onViewClicked'");
    pushIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_iv_friend, "method 'onViewClicked'");
    pushIvFriendView = view;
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
    PushLetterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners are removed, so a second unbind always throws instead of
    // touching views that were set to null.
    this.target = null;

    target.pushRecyclerConversation = null;

    pushIvCloseView.setOnClickListener(null);
    pushIvCloseView = null;
    pushIvFriendView.setOnClickListener(null);
    pushIvFriendView = null;
  }
}
