/*
 * Binds TotalRankingAryFragment's three annotated view fields: the constructor looks each id up in
 * the given root view and stores it on the target, and unbind nulls them again.
 */
package com.ixralio.live.mvp.live.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class TotalRankingAryFragment_ViewBinding implements Unbinder {
  private TotalRankingAryFragment target;

  public TotalRankingAryFragment_ViewBinding(TotalRankingAryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type.
    target.rankingRecyclerview = Utils.findRequiredViewAsType(source, R.id.ranking_recyclerview, "field 'rankingRecyclerview'", RecyclerView.class);
    target.rankingSmartLayout = Utils.findRequiredViewAsType(source, R.id.ranking_smart_layout, "field 'rankingSmartLayout'", SmartRefreshLayout.class);
    target.rankingLoadinglayout = Utils.findRequiredViewAsType(source, R.id.ranking_loadinglayout, "field 'rankingLoadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TotalRankingAryFragment target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingRecyclerview = null;
    target.rankingSmartLayout = null;
    target.rankingLoadinglayout = null;
  }
}
