package com.ixralio.live.mvp.live.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 上下滑动切换直播间: a ViewPager whose pages move vertically. Touch events are handed to the
 * horizontal ViewPager logic with x and y swapped, and each page is drawn shifted so that a
 * horizontal page offset shows as a vertical one.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reverse drawing order is requested, and the transformer is what turns the horizontal
        // paging into vertical movement, so both must stay together.
        setPageTransformer(true, new VerticalPageTransformer());
        // Overscroll glow is turned off because it would be drawn at the left and right edges, not
        // at the top and bottom.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // A page more than one position away is hidden so it does not appear at its shifted
            // place.
            if (position < -1 || position > 1) {
                view.setAlpha(0f);
            } else {
                view.setAlpha(1f);
                // Cancel the horizontal slide and move the page vertically instead.
                view.setTranslationX(view.getWidth() * -position);
                // Position runs from -1 to 1; for example, 0.5 on a 1920 px tall view puts the
                // page 960 px down.
                view.setTranslationY(position * view.getHeight());
            }
        }
    }

    /**
     * Swaps the x and y coordinates of the event, scaled to the view's size.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is zero, so the event is passed through unchanged rather than
        // divided by zero.
        if (width == 0 || height == 0) return ev;
        // On a 1080x1920 view, a touch at y=960 becomes x=540 and keeps the same fraction of the
        // other axis.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Applying the swap twice gives back the first coordinates, because each axis is scaled
        // forth and back by the same ratio.
        swapXY(ev); // give the children back the original coordinates
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is left swapped after this call.
        return super.onTouchEvent(swapXY(ev));
    }
}
