/*
 * Binds RoomRankingActivity's tab layout, pager and "more" text from its layout, and attaches a
 * debounced click listener to the text that calls onViewClicked. unbind clears the three fields
 * and detaches that listener, and it throws if called twice.
 */
package com.ixralio.live.mvp.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ixralio.live.R;

public class RoomRankingActivity_ViewBinding implements Unbinder {
    private RoomRankingActivity target;

    /**
     * Only the clickable view is kept, since it is the one view whose listener must be removed in
     * unbind.
     */
    private View rankingTvMoreView;

    public RoomRankingActivity_ViewBinding(RoomRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoomRankingActivity_ViewBinding(final RoomRankingActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: a missing id or a wrong view type fails at bind time, with the field
        // named in the error message.
        target.rankingCommontab = Utils.findRequiredViewAsType(source, R.id.ranking_commontab, "field 'rankingCommontab'", CommonTabLayout.class);
        target.rankingViewpager = Utils.findRequiredViewAsType(source, R.id.ranking_viewpager, "field 'rankingViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ranking_tv_more, "field 'rankingTvMore' and method 'onViewClicked'");
        target.rankingTvMore = Utils.castView(view, R.id.ranking_tv_more, "field 'rankingTvMore'", TextView.class);
        rankingTvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RoomRankingActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rankingCommontab = null;
        target.rankingViewpager = null;
        target.rankingTvMore = null;

        // The listener is removed so the text view no longer refers to the activity through it.
        rankingTvMoreView.setOnClickListener(null);
        rankingTvMoreView = null;
    }
}
