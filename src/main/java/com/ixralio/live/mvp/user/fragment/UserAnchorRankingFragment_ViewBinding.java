/*
 * Connects UserAnchorRankingFragment's tab layout and pager fields to views in an inflated layout,
 * and clears them again on unbind.
 */
package com.ixralio.live.mvp.user.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixralio.live.R;

public class UserAnchorRankingFragment_ViewBinding implements Unbinder {
  private UserAnchorRankingFragment target;

  public UserAnchorRankingFragment_ViewBinding(UserAnchorRankingFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from source or belongs to a view of another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_user_anchor_ranking_ctl, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_user_anchor_ranking_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserAnchorRankingFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
