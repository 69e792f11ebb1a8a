/**
 * Stand-in for florent37 ArcLayout (not served): a FrameLayout whose bottom edge is clipped to an
 * outward arc (arc height 0 by default: plain rectangle; set it with setArcHeight, in pixels).
 */
package com.github.florent37.arclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ArcLayout extends FrameLayout {

    private float arcHeight = 0f;
    private final Path clip = new Path();

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setArcHeight(float arcHeight) {
        this.arcHeight = arcHeight;
        invalidate();
    }

    public float getArcHeight() {
        return arcHeight;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (arcHeight <= 0f || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        float w = getWidth();
        float h = getHeight();
        clip.reset();
        clip.moveTo(0, 0);
        clip.lineTo(w, 0);
        clip.lineTo(w, h - arcHeight);
        clip.quadTo(w / 2f, h + arcHeight, 0, h - arcHeight);
        clip.close();
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
