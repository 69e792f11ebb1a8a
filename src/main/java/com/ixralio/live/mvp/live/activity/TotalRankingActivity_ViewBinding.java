/*
 * Binds the ranking activity's tab strip and pager fields to their views by id, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view; a missing view, or one
 * of the wrong type, makes the lookup throw.
 */
package com.ixralio.live.mvp.live.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixralio.live.R;
import com.ixralio.live.mvp.live.view.pager.ViewPagerSlide;

public class TotalRankingActivity_ViewBinding implements Unbinder {
  private TotalRankingActivity target;

  @UiThread
  public TotalRankingActivity_ViewBinding(TotalRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalRankingActivity_ViewBinding(TotalRankingActivity target, View source) {
    this.target = target;

    target.rankingCommontab = Utils.findRequiredViewAsType(source, R.id.ranking_commontab, "field 'rankingCommontab'", CommonTabLayout.class);
    target.rankingViewpager = Utils.findRequiredViewAsType(source, R.id.ranking_viewpager, "field 'rankingViewpager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalRankingActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingCommontab = null;
    target.rankingViewpager = null;
  }
}
