/*
 * Connects DynamicFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fails if a view is missing or of the wrong type,
 * and the quoted field description appears in the error.
 */
package com.ixralio.live.mvp.dynamic.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.dynamicRecyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_recyclerview, "field 'dynamicRecyclerview'", RecyclerView.class);
    target.dynamicLoadinglayout = Utils.findRequiredViewAsType(source, R.id.dynamic_loadinglayout, "field 'dynamicLoadinglayout'", LoadingLayout.class);
    target.dynamicSmartLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_smart_layout, "field 'dynamicSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws, so each binding must be unbound only once. target is nulled before
    // the fields are cleared so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what makes the fragment's null checks in handleMessage drop responses
    // that arrive late.
    target.dynamicRecyclerview = null;
    target.dynamicLoadinglayout = null;
    target.dynamicSmartLayout = null;
  }
}
