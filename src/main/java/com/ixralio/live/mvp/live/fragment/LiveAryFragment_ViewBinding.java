/*
 * Connects the fragment's two annotated fields to views in the inflated layout and later releases
 * them. The constructor looks up each view by id and type and fails if one is absent.
 */
package com.ixralio.live.mvp.live.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class LiveAryFragment_ViewBinding implements Unbinder {
  private LiveAryFragment target;

  public LiveAryFragment_ViewBinding(LiveAryFragment target, View source) {
    this.target = target;

    target.liveRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_recyclerview, "field 'liveRecyclerview'", RecyclerView.class);
    target.liveSmartLayout = Utils.findRequiredViewAsType(source, R.id.live_smart_layout, "field 'liveSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveAryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing the fields again.
    this.target = null;

    target.liveRecyclerview = null;
    target.liveSmartLayout = null;
  }
}
