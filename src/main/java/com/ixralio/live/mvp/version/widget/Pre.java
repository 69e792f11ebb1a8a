/*
 * Horizontal bar split into a red left part and a blue right part, sized by the ratio of two
 * scores set from outside. Each setter stores its value and invalidates, so onDraw works out the
 * split again from getIShare on every draw.
 */
package com.ixralio.live.mvp.version.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * PK 比分条: 左边(我方, 红)和右边(对方, 蓝)按双方贡献值的比例分割; 都为 0 时各占一半
 */
public class Pre extends View {

    /**
     * mPaintI fills the left (mINum) part, mPaintO the right (mONum) part.
     */
    private final Paint mPaintI = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintO = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mINum;
    private long mONum;

    public Pre(Context context) {
        this(context, null);
    }

    public Pre(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pre(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaintI.setColor(Color.parseColor("#FF4A6B"));
        mPaintO.setColor(Color.parseColor("#3D8BFF"));
    }

    /**
     * Our side's score.
     */
    public void setINum(long iNum) {
        this.mINum = iNum;
        invalidate();
    }

    /**
     * The other side's score.
     */
    public void setONum(long oNum) {
        this.mONum = oNum;
        invalidate();
    }

    /**
     * Our side's share of the bar, 0..1.
     */
    float getIShare() {
        long total = mINum + mONum;
        // A zero or negative total gives an even split instead of dividing by zero.
        if (total <= 0) {
            return 0.5f;
        }
        // Cast to float before dividing, or long division would give 0 for any score below the
        // total. e.g. 30 and 10 → 0.75, so on a 300 px bar the split falls at 225 px.
        return (float) mINum / total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float split = width * getIShare();
        // Both rectangles span the full view height and ignore padding.
        canvas.drawRect(0, 0, split, height, mPaintI);
        canvas.drawRect(split, 0, width, height, mPaintO);
    }
}
