/*
 * An image view whose measured height follows the drawable's aspect ratio at the width it is
 * given; with no drawable, it measures normally.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d =getDrawable();
        if (d != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored and the height is rounded up. For example, width 1080
            // with a 400x300 drawable gives ceil(1080*300/400) = 810.
            int height = (int) Math.ceil(((float) width * (float) d.getIntrinsicHeight()) / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width,height);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
