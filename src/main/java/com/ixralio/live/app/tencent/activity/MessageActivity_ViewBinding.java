/*
 * Attaches the tab bar field of a MessageActivity and routes clicks from two views to its
 * onViewClicked. The clicked view is passed along so the activity can tell the two apart by id.
 * unbind clears the field and both listeners, and it may run only once.
 */
package com.ixralio.live.app.tencent.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixralio.live.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Holds the settings view only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View firstClickView;

  private View messageFvGroupView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.messageCommontab = Utils.findRequiredViewAsType(source, R.id.message_commontab, "field 'messageCommontab'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.message_ll_seting, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets the same handler; the activity separates the two sources by view.getId().
    view = Utils.findRequiredView(source, R.id.message_fv_group, "method 'onViewClicked'");
    messageFvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Clearing target first makes a repeated call throw here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCommontab = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    messageFvGroupView.setOnClickListener(null);
    messageFvGroupView = null;
  }
}
