/*
 * Shows barrages in a GlsDanmakuView across three stacked lanes. Each new barrage is built at once
 * and queued in arrival order. drainPending starts the first waiting items on free lanes and posts
 * one retry on the main thread while any remain. startItem adds each item off the right edge and
 * animates it leftwards until its end removes it. pause and resume freeze and continue the running
 * animators and the queue, and release empties everything and detaches the view for good.
 */
package com.ixralio.live.mvp.live.view.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 弹幕控制: shows barrages (avatar, nickname and text) in a GlsDanmakuView. Each barrage enters
 * from the right edge of one of the lanes and leaves on the left; a lane takes a new barrage only
 * once the previous one has fully entered, otherwise the barrage waits in a queue.
 */
public class DanmakuController {

    /**
     * Lane i sits i * 36dp below the top of the layer, so the three lanes take 108dp.
     */
    private static final int LANE_COUNT = 3;
    /**
     * Every barrage crosses in 7 s whatever its width, so wider barrages move faster: a 300 px
     * barrage on a 1080 px layer covers 1380 px, about 197 px/s.
     */
    private static final long DURATION = 7000;
    private static final long RETRY_DELAY = 300;

    private GlsDanmakuView mDanmakuView;
    /**
     * Latest barrage started in each lane; freeLane only looks at this one when deciding whether
     * the lane can take another.
     */
    private final View[] mLaneLastViews = new View[LANE_COUNT];
    /**
     * Animators still running, kept so pause, resume and release can reach them; each removes
     * itself when it ends.
     */
    private final List<ObjectAnimator> mRunning = new ArrayList<>();
    private final LinkedList<View> mPending = new LinkedList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isPaused = false;

    /**
     * A single instance, so removeCallbacks can find it and at most one retry is ever scheduled.
     */
    private final Runnable mDrainTask = new Runnable() {
        @Override
        public void run() {
            drainPending();
        }
    };

    public DanmakuController(GlsDanmakuView danmakuView) {
        this.mDanmakuView = danmakuView;
    }

    /**
     * 添加一条带头像的弹幕
     */
    public void addDanmaKuShowTextAndImage(Context context, String headUrl, String nickName, String msg) {
        // After release the view is null, so later barrages are dropped here.
        if (mDanmakuView == null || context == null) return;
        // The view is built now even when every lane is busy; it waits in FIFO order.
        mPending.add(buildItem(context, headUrl, nickName, msg));
        drainPending();
    }

    private View buildItem(Context context, String headUrl, String nickName, String msg) {
        // Sizes are in dp and converted here: at density 3 the padding is 9 px and the avatar 78
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (3 * density);
        item.setPadding(pad, pad, (int) (12 * density), pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x66000000);
        background.setCornerRadius(16 * density);
        item.setBackground(background);

        ImageView head = new ImageView(context);
        int headSize = (int) (26 * density);
        item.addView(head, new LinearLayout.LayoutParams(headSize, headSize));
        // With no URL the avatar stays blank but still takes its 26dp.
        if (!TextUtils.isEmpty(headUrl)) {
            ArtUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    ImageConfigImpl.builder().url(headUrl).imageView(head).isCircle(true).build());
        }

        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(Color.WHITE);
        text.setSingleLine(true);
        // A null nickname becomes empty, so the colour span covers 0..0 and only the colon and
        // message show.
        String name = nickName == null ? "" : nickName;
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        builder.setSpan(new ForegroundColorSpan(0xFFFFDD53), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("：").append(msg == null ? "" : msg);
        text.setText(builder);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (6 * density);
        item.addView(text, textParams);
        return item;
    }

    /**
     * Starts as many waiting barrages as there are free lanes; the rest are tried again shortly.
     */
    private void drainPending() {
        // Clears any scheduled retry first, so a call from add, resume or the retry itself leaves
        // at most one pending.
        mHandler.removeCallbacks(mDrainTask);
        // While paused, barrages stay queued; resume drains them.
        if (mDanmakuView == null || isPaused) return;
        while (!mPending.isEmpty()) {
            int lane = freeLane();
            // No free lane: stop here and keep the rest in order for the retry.
            if (lane < 0) break;
            startItem(mPending.removeFirst(), lane);
        }
        if (!mPending.isEmpty()) {
            mHandler.postDelayed(mDrainTask, RETRY_DELAY);
        }
    }

    private int freeLane() {
        int width = mDanmakuView.getWidth();
        for (int i = 0; i < LANE_COUNT; i++) {
            View last = mLaneLastViews[i];
            // A detached view has finished its animation and been removed, or was cleared by
            // release.
            if (last == null || last.getParent() == null) return i;
            // The previous barrage has fully entered once its right edge is inside the view.
            if (last.getWidth() > 0 && last.getTranslationX() + last.getWidth() < width) return i;
        }
        // A barrage added but not yet laid out has width 0, so its lane counts as busy until
        // layout.
        return -1;
    }

    private void startItem(final View item, int lane) {
        float density = mDanmakuView.getResources().getDisplayMetrics().density;
        int laneHeight = (int) (36 * density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.topMargin = lane * laneHeight;
        // Starting at the layer's width puts the item just past the right edge.
        int startX = mDanmakuView.getWidth();
        item.setTranslationX(startX);
        mDanmakuView.addView(item, params);
        // Recorded before layout, so freeLane keeps this lane busy until the item has fully
        // entered.
        mLaneLastViews[lane] = item;

        // Layout has not run yet, so the item is measured here with no size limit; its width sets
        // endX = -width, e.g. -300 px, so it leaves the left edge completely.
        item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float endX = -item.getMeasuredWidth();
        final ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", startX, endX);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning.remove(animator);
                // onAnimationEnd also runs when release cancels the animator.
                if (mDanmakuView != null) {
                    mDanmakuView.removeView(item);
                }
            }
        });
        mRunning.add(animator);
        animator.start();
    }

    /**
     * Animators freeze where they are and the scheduled retry is dropped; queued items stay.
     */
    public void pause() {
        isPaused = true;
        mHandler.removeCallbacks(mDrainTask);
        for (ObjectAnimator animator : mRunning) {
            animator.pause();
        }
    }

    public void resume() {
        isPaused = false;
        for (ObjectAnimator animator : mRunning) {
            animator.resume();
        }
        // Lanes freed during the pause are filled right away.
        drainPending();
    }

    /**
     * Stops every barrage and empties the layer; the controller shows nothing afterwards.
     */
    public void release() {
        mHandler.removeCallbacks(mDrainTask);
        mPending.clear();
        // cancel calls onAnimationEnd, which removes from mRunning, so the loop works on a copy.
        List<ObjectAnimator> running = new ArrayList<>(mRunning);
        mRunning.clear();
        for (ObjectAnimator animator : running) {
            animator.cancel();
        }
        if (mDanmakuView != null) {
            mDanmakuView.removeAllViews();
        }
        for (int i = 0; i < LANE_COUNT; i++) {
            mLaneLastViews[i] = null;
        }
        // With the view null, later adds and drains do nothing; no method sets it again.
        mDanmakuView = null;
    }

    public void onDestory() {
        release();
    }
}
