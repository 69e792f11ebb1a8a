/**
 * Stand-in for the lmx clear-screen widget (not served): a FrameLayout whose "clear views" (added
 * with addClearViews) can be swiped off screen. A horizontal swipe in the slide direction (default
 * RIGHT) of more than a quarter of the width clears them (clearWithAnim); a swipe the other way
 * brings them back. clearWithAnim slides the views out by the layout width and then hides them
 * (INVISIBLE). restoreWithoutAnim puts them back, visible, at once.
 * Taps are left alone, so an OnClickListener on the layout still works.
 */
package com.lmx.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ClearScreenLayout extends FrameLayout {
    private static final long ANIM_MILLIS = 300;

    private final List<View> clearViews = new ArrayList<>();
    private SlideDirection slideDirection = SlideDirection.RIGHT;
    private boolean cleared;
    private float downX;
    private float downY;
    private boolean dragging;

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideDirection(SlideDirection direction) {
        if (direction != null) this.slideDirection = direction;
    }

    public void addClearViews(View... views) {
        if (views == null) return;
        for (View v : views) {
            if (v != null && !clearViews.contains(v)) clearViews.add(v);
        }
    }

    public void clearWithAnim() {
        cleared = true;
        float dx = (slideDirection == SlideDirection.RIGHT ? 1 : -1) * Math.max(getWidth(), 1);
        for (final View v : clearViews) {
            v.animate().cancel();
            v.animate().translationX(dx).setDuration(ANIM_MILLIS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (cleared) v.setVisibility(View.INVISIBLE);
                }
            }).start();
        }
    }

    public void restoreWithAnim() {
        cleared = false;
        for (View v : clearViews) {
            v.animate().cancel();
            v.setVisibility(View.VISIBLE);
            v.animate().translationX(0).setDuration(ANIM_MILLIS).start();
        }
    }

    public void restoreWithoutAnim() {
        cleared = false;
        for (View v : clearViews) {
            v.animate().cancel();
            v.setTranslationX(0);
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalDrag(ev)) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && isHorizontalDrag(ev)) {
                    dragging = true;
                    cancelClick(ev);
                }
                if (dragging) return true;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    finishSwipe(ev.getX() - downX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        super.onTouchEvent(ev);
        return true;
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy);
    }

    private void cancelClick(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void finishSwipe(float dx) {
        float threshold = Math.max(getWidth(), 1) / 4f;
        boolean towardClear = slideDirection == SlideDirection.RIGHT ? dx > 0 : dx < 0;
        if (Math.abs(dx) < threshold) return;
        if (towardClear && !cleared) {
            clearWithAnim();
        } else if (!towardClear && cleared) {
            restoreWithAnim();
        }
    }
}
