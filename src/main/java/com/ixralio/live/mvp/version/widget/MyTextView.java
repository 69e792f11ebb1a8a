package com.ixralio.live.mvp.version.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 直播公告滚动条: init 取得屏幕宽度, startScroll 让文字从右边进入向左滚出, 循环不停, 离开窗口时停止
 */
public class MyTextView extends AppCompatTextView {

    /**
     * Scroll speed in pixels per second.
     */
    private static final float SPEED = 150f;

    private int mScreenWidth;
    private ValueAnimator mAnimator;

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    /**
     * Takes the screen width, used as the start point when the view itself has not been laid out.
     */
    public void init(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
    }

    /**
     * Scrolls the current text from the right edge until it has left on the left, then starts
     * again.
     */
    public void startScroll() {
        // Cancelling first lets a call after a text change restart with the new width, instead of
        // two animators both driving scrollX.
        stopScroll();
        // Before layout the width is 0, so init must already have run. Otherwise the scroll starts
        // at 0 and the text never enters from the right.
        int viewWidth = getWidth() > 0 ? getWidth() : mScreenWidth;
        int textWidth = (int) getPaint().measureText(getText().toString());
        int distance = viewWidth + textWidth;
        // The scroll runs from -viewWidth, with the text just off the right edge, to textWidth,
        // fully off the left. For a 1080 px view and 420 px text that is 1500 px, taking 10 s at
        // 150 px/s.
        mAnimator = ValueAnimator.ofInt(-viewWidth, textWidth);
        mAnimator.setDuration((long) (distance / SPEED * 1000));
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    private void stopScroll() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Scrolling back to zero puts the text back at its normal place.
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats without end and would keep driving this view after it leaves the
        // window.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
