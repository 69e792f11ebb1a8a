/*
 * Connects TotalRankingFragment's two view fields to the layout views with ids ranking_commontab
 * and ranking_viewpager. Binding fails at once if either view is absent or has the wrong type, and
 * unbind clears both fields again.
 */
package com.ixralio.live.mvp.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixralio.live.R;

public class TotalRankingFragment_ViewBinding implements Unbinder {
  private TotalRankingFragment target;

  @UiThread
  public TotalRankingFragment_ViewBinding(TotalRankingFragment target, View source) {
    this.target = target;

    target.rankingCommontab = Utils.findRequiredViewAsType(source, R.id.ranking_commontab, "field 'rankingCommontab'", CommonTabLayout.class);
    target.rankingViewpager = Utils.findRequiredViewAsType(source, R.id.ranking_viewpager, "field 'rankingViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalRankingFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingCommontab = null;
    target.rankingViewpager = null;
  }
}
