/*
 * Connects an AttentionAllFragment to its layout. The constructor looks up each of the five views
 * by id in the given root and assigns it to the matching field of the fragment, and unbind sets
 * those fields back to null. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and the quoted field name appears in its message.
 */
package com.ixralio.live.mvp.common.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class AttentionAllFragment_ViewBinding implements Unbinder {
  private AttentionAllFragment target;

  public AttentionAllFragment_ViewBinding(AttentionAllFragment target, View source) {
    this.target = target;

    target.attentionLiveingRecyclerview = Utils.findRequiredViewAsType(source, R.id.attention_liveing_recyclerview, "field 'attentionLiveingRecyclerview'", RecyclerView.class);
    target.attentionLvLiveinggroup = Utils.findRequiredViewAsType(source, R.id.attention_lv_liveinggroup, "field 'attentionLvLiveinggroup'", LinearLayout.class);
    target.attentionSleepRecyclerview = Utils.findRequiredViewAsType(source, R.id.attention_sleep_recyclerview, "field 'attentionSleepRecyclerview'", RecyclerView.class);
    target.attentionLvSleepGroup = Utils.findRequiredViewAsType(source, R.id.attention_lv_sleepGroup, "field 'attentionLvSleepGroup'", LinearLayout.class);
    target.fansSmartLayout = Utils.findRequiredViewAsType(source, R.id.fans_smart_layout, "field 'fansSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttentionAllFragment target = this.target;
    // unbind may run only once. A second call throws because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object keeps no reference to the fragment
    // afterwards.
    this.target = null;

    target.attentionLiveingRecyclerview = null;
    target.attentionLvLiveinggroup = null;
    target.attentionSleepRecyclerview = null;
    target.attentionLvSleepGroup = null;
    target.fansSmartLayout = null;
  }
}
