/*
 * Connects MineRankingAryFragment's three @BindView fields to views in its inflated layout and
 * later releases them. The constructor looks each view up by id in the root and assigns it to the
 * fragment, and unbind sets all three back to null.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class MineRankingAryFragment_ViewBinding implements Unbinder {
  private MineRankingAryFragment target;

  public MineRankingAryFragment_ViewBinding(MineRankingAryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the quoted field in its message.
    target.rankingRecyclerview = Utils.findRequiredViewAsType(source, R.id.ranking_recyclerview, "field 'rankingRecyclerview'", RecyclerView.class);
    target.rankingSmartLayout = Utils.findRequiredViewAsType(source, R.id.ranking_smart_layout, "field 'rankingSmartLayout'", SmartRefreshLayout.class);
    target.rankingLoadinglayout = Utils.findRequiredViewAsType(source, R.id.ranking_loadinglayout, "field 'rankingLoadinglayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MineRankingAryFragment target = this.target;
    // A second unbind throws. Once unbind has run, handleMessage sees rankingSmartLayout as null
    // and drops replies.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingRecyclerview = null;
    target.rankingSmartLayout = null;
    target.rankingLoadinglayout = null;
  }
}
