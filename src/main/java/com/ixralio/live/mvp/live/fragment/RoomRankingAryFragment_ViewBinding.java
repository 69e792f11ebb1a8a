/*
 * Copies the three annotated views from the inflated layout into the fragment's fields, and throws
 * if any id is missing or has another type. unbind nulls those fields again.
 */
package com.ixralio.live.mvp.live.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.library.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixralio.live.R;

public class RoomRankingAryFragment_ViewBinding implements Unbinder {

    private RoomRankingAryFragment target;

    public RoomRankingAryFragment_ViewBinding(RoomRankingAryFragment target, View source) {
        this.target = target;
        target.rankingRecyclerview = Utils.findRequiredViewAsType(source, R.id.ranking_recyclerview, "field 'rankingRecyclerview'", RecyclerView.class);
        target.rankingSmartLayout = Utils.findRequiredViewAsType(source, R.id.ranking_smart_layout, "field 'rankingSmartLayout'", SmartRefreshLayout.class);
        target.rankingLoadinglayout = Utils.findRequiredViewAsType(source, R.id.ranking_loadinglayout, "field 'rankingLoadinglayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        RoomRankingAryFragment target = this.target;
        // unbind may run only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rankingRecyclerview = null;
        target.rankingSmartLayout = null;
        target.rankingLoadinglayout = null;
    }
}
