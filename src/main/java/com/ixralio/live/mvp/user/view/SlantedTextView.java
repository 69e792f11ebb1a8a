/*
 * Draws a corner label entirely in onDraw. A four-point filled path forms a diagonal band across
 * the top-right square of the view, and then the text is drawn rotated along that band. The
 * square's side is the smaller of width and height. The band width is the 20dp default, capped at
 * half that side. setText is the only public change of state, and it triggers a redraw.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 斜角标签：在控件右上角画一条45°的彩带，文字沿彩带方向倾斜显示（如充值套餐上的"送N钻石"）
 */
public class SlantedTextView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private String mText = "";
    /**
     * Width of the ribbon, measured along the view's edges.
     */
    private float mSlantedLength;

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 20dp is converted to pixels with the screen density, so the band keeps the same physical
        // width.
        mSlantedLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(Color.parseColor("#F7124E"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        // Null is stored as an empty string, which makes onDraw draw only the band.
        mText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0 and there is nothing to draw.
        if (w == 0 || h == 0) {
            return;
        }
        float size = Math.min(w, h);
        // Example: a 60×40 view at density 2 gives size 40 and mSlantedLength 40px, so band =
        // min(40, 20) = 20.
        float band = Math.min(mSlantedLength, size / 2f);
        // A band across the top-right corner: from (w - size, 0)-(w - size + band, 0) on the top
        // edge down to (w, size - band)-(w, size) on the right edge.
        mPath.reset();
        mPath.moveTo(w - size, 0);
        mPath.lineTo(w - size + band, 0);
        mPath.lineTo(w, size - band);
        mPath.lineTo(w, size);
        mPath.close();
        canvas.drawPath(mPath, mBackgroundPaint);

        if (TextUtils.isEmpty(mText)) {
            return;
        }
        // The text sits on the band's centre line, rotated 45° clockwise.
        float cx = w - size / 2f + band / 4f;
        float cy = size / 2f - band / 4f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifting by half of ascent plus descent centres the glyphs vertically on cy instead of
        // resting them on it.
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        // save and restore confine the rotation to the text, so later drawing on this canvas is
        // not rotated.
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(mText, cx, baseline, mTextPaint);
        canvas.restore();
    }
}
