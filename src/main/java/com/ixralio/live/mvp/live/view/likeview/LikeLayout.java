/*
 * Floats a heart on each addLoveView call. A new ImageView is added at the bottom centre, grows
 * from 0.4 to full size in 300 ms, then moves along a path from BasEvaluator while fading for 2500
 * ms. It is removed when the whole animation ends. The layout must already have a size, otherwise
 * the heart is dropped at once.
 */
package com.ixralio.live.mvp.live.view.likeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 点亮: each addLoveView floats a coloured heart from the bottom centre to the top along a random
 * Bezier curve (BasEvaluator), fading out on the way; the heart is removed when it arrives.
 */
public class LikeLayout extends RelativeLayout {

    /**
     * One colour is picked at random for each heart.
     */
    private static final int[] COLORS = {0xFFFF5A7A, 0xFFFFB031, 0xFF36C5FF, 0xFF9C6BFF, 0xFF4CD964, 0xFFFF7043};
    private final Random mRandom = new Random();
    /**
     * 30dp in pixels, e.g. 90 px at density 3.
     */
    private int mHeartSize;

    public LikeLayout(Context context) {
        this(context, null);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeartSize = (int) (30 * context.getResources().getDisplayMetrics().density);
    }

    public void addLoveView() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(new HeartDrawable(COLORS[mRandom.nextInt(COLORS.length)]));
        LayoutParams params = new LayoutParams(mHeartSize, mHeartSize);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);

        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0, so the heart is removed again and nothing animates.
        if (width <= 0 || height <= 0) {
            removeView(heart);
            return;
        }
        // Top-left of the heart at bottom centre: width 1080, height 1500 and size 90 give (495,
        // 1410).
        PointF start = new PointF((width - mHeartSize) / 2f, height - mHeartSize);
        // Ends at the top at a random x in [0, width - size); Math.max keeps the nextInt bound at
        // least 1 when the layout is narrower than a heart.
        PointF end = new PointF(mRandom.nextInt(Math.max(1, width - mHeartSize)), 0);
        // p1 lies in the lower half (y 750..1499 for height 1500) and p2 in the upper half
        // (0..749); both are passed to BasEvaluator as the curve's control points.
        PointF p1 = new PointF(mRandom.nextInt(Math.max(1, width)), mRandom.nextInt(Math.max(1, height / 2)) + height / 2f);
        PointF p2 = new PointF(mRandom.nextInt(Math.max(1, width)), mRandom.nextInt(Math.max(1, height / 2)));

        ValueAnimator path = ValueAnimator.ofObject(new BasEvaluator(p1, p2), start, end);
        path.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                // setX and setY override the position from the layout rules, so the heart follows
                // the path.
                heart.setX(point.x);
                heart.setY(point.y);
            }
        });
        // Fades to 0.1, not to fully transparent.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(heart, "alpha", 1f, 0.1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heart, "scaleX", 0.4f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heart, "scaleY", 0.4f, 1f);
        scaleX.setDuration(300);
        scaleY.setDuration(300);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(path, alpha);
        // The set's duration and interpolator apply to both path and alpha.
        set.setDuration(2500);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet all = new AnimatorSet();
        all.play(scaleX).with(scaleY);
        // The flight starts only when scaleX ends, so a heart lives about 2800 ms.
        all.play(set).after(scaleX);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal on end keeps finished hearts from piling up in the layout.
                removeView(heart);
            }
        });
        all.start();
    }

    /**
     * A filled heart shape in one colour.
     */
    private static class HeartDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        HeartDrawable(int color) {
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }

        /**
         * The path is rebuilt whenever the bounds change, so the heart always fits the view the
         * drawable fills.
         */
        @Override
        protected void onBoundsChange(Rect bounds) {
            float w = bounds.width();
            float h = bounds.height();
            float l = bounds.left;
            float t = bounds.top;
            mPath.reset();
            mPath.moveTo(l + w / 2f, t + h * 0.3f);
            // Left lobe: from the notch at 30% height to the tip at 95%, pulled out by control
            // points that lie outside the bounds.
            mPath.cubicTo(l + w * 0.15f, t - h * 0.1f, l - w * 0.25f, t + h * 0.45f, l + w / 2f, t + h * 0.95f);
            mPath.moveTo(l + w / 2f, t + h * 0.3f);
            // Right lobe, mirroring the left around the centre line.
            mPath.cubicTo(l + w * 0.85f, t - h * 0.1f, l + w * 1.25f, t + h * 0.45f, l + w / 2f, t + h * 0.95f);
        }

        @Override
        public void draw(Canvas canvas) {
            // FILL closes and fills each of the two lobe subpaths.
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha goes to the paint, so it tints the whole heart.
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
