/*
 * Finds ConversationFragment's recycler and refresh layout in the inflated root, assigns them to
 * its fields, and clears those fields on unbind. findRequiredViewAsType fails, naming the field,
 * if a view is missing or has the wrong type. unbind works only once; a second call throws.
 */
package com.ixralio.live.app.tencent.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    this.target = target;

    target.messageRecycler = Utils.findRequiredViewAsType(source, R.id.message_recycler, "field 'messageRecycler'", RecyclerView.class);
    target.messageSmartLayout = Utils.findRequiredViewAsType(source, R.id.message_smart_layout, "field 'messageSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // The target is nulled before the fields are cleared, which is what makes any later call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecycler = null;
    target.messageSmartLayout = null;
  }
}
