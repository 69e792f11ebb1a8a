/*
 * Turns the stream of vertical offsets an AppBarLayout reports into three states, and calls
 * onStateChanged only when the new state differs from mCurrentState. Subclasses therefore get one
 * call per change rather than one per scroll frame. Because mCurrentState starts at IDLE, a bar
 * first seen part-way scrolled gives no call until it reaches an edge.
 */
package com.ixralio.live.mvp.user.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppbarLayout 状态监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {


    //当前appBarLayout的状态
    private State mCurrentState = State.IDLE;
    public enum  State {  EXPANDED,   COLLAPSED,   IDLE  }
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {//完全展开状态
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,verticalOffset);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//完全折叠状态
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,verticalOffset);
            }
            mCurrentState = State.COLLAPSED;
        } else {//中间状态
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE,verticalOffset);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state ,int verticalOffset);
}
