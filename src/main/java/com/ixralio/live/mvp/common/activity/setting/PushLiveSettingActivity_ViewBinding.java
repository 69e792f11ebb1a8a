/*
 * Looks up PushLiveSettingActivity's RecyclerView and SmartRefreshLayout from the given root and
 * assigns them to its fields; no click listeners are set. Both lookups are required and throw if
 * the view is absent. unbind nulls both fields, which the activity's handleMessage checks in order
 * to drop late replies. A second unbind throws.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class PushLiveSettingActivity_ViewBinding implements Unbinder {
  private PushLiveSettingActivity target;

  public PushLiveSettingActivity_ViewBinding(PushLiveSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushLiveSettingActivity_ViewBinding(PushLiveSettingActivity target, View source) {
    this.target = target;

    target.fansRecyclerview = Utils.findRequiredViewAsType(source, R.id.fans_recyclerview, "field 'fansRecyclerview'", RecyclerView.class);
    target.fansSmartLayout = Utils.findRequiredViewAsType(source, R.id.fans_smart_layout, "field 'fansSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PushLiveSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansRecyclerview = null;
    target.fansSmartLayout = null;
  }
}
