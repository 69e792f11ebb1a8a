/*
 * Finds FollowFragment's recycler and refresh layout in the inflated root, assigns them to its
 * fields, and clears those fields on unbind. A missing view, or one of the wrong type, fails with
 * the field's name. unbind works only once.
 */
package com.ixralio.live.app.tencent.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.followRecyclerView = Utils.findRequiredViewAsType(source, R.id.follow_recyclerView, "field 'followRecyclerView'", RecyclerView.class);
    target.followSmartLayout = Utils.findRequiredViewAsType(source, R.id.follow_smartLayout, "field 'followSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowFragment target = this.target;
    // The target was set to null by an earlier unbind, so a repeated call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followRecyclerView = null;
    target.followSmartLayout = null;
  }
}
