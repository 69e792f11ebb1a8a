package com.ixralio.live.mvp.live.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 直播间聊天列表: a RecyclerView inside the vertical room pager and the clear-screen layout. While
 * the finger moves mostly vertically and the list can still scroll that way, the parents are told
 * not to intercept, so scrolling the chat does not change room; other gestures go to the parents.
 */
public class ConflictRecyclerView extends RecyclerView {

    private float mLastX;
    private float mLastY;

    public ConflictRecyclerView(Context context) {
        super(context);
    }

    public ConflictRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConflictRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed on down, before its direction is known, so a parent
                // cannot take it early.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                // Ties, including no movement, count as vertical.
                boolean vertical = Math.abs(dy) >= Math.abs(dx);
                // dy > 0 means the finger moves down, which scrolls the list towards its top.
                boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
                // False hands the gesture back, so horizontal swipes and drags past either end of
                // the list reach the parents.
                getParent().requestDisallowInterceptTouchEvent(vertical && canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Stored on every event, so dx/dy is the step since the last event, not the distance from
        // the down.
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(ev);
    }
}
