package com.ixralio.live.mvp.live.view.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of gift banners on the gift stage. It is only for display: touches pass through to the
 * room (likes, clear-screen swipe) underneath.
 */
public class GiftRecyclerView extends RecyclerView {

    public GiftRecyclerView(Context context) {
        super(context);
    }

    public GiftRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never takes a gesture away from its children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Consumes no touch, so events fall through to the room. The list can only be scrolled
        // from code.
        return false;
    }
}
