/*
 * Shows a centred dark rounded panel with a microphone icon and a hint line, built in code, and
 * pulses the icon's alpha while a recording runs. showRecording and release share the single
 * mAnimator field: showRecording releases any previous animator before creating a new one, and
 * release cancels it and restores full opacity, so the two can be called repeatedly and in any
 * order.
 */
package com.ixralio.live.app.tencent.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 录音中提示：a dark rounded panel with a pulsing microphone and the hint "手指上滑，取消发送",
 * shown while the voice button is held. {@link #showRecording()} starts the pulse,
 * {@link #release()} stops it.
 */
public class VoiceSendingView extends RelativeLayout {

    private ImageView mMicrophone;
    /**
     * Null when no pulse runs; release checks it, so calling release before showRecording only
     * resets the alpha.
     */
    private ObjectAnimator mAnimator;

    public VoiceSendingView(Context context) {
        this(context, null);
    }

    public VoiceSendingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceSendingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = dp(16);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at about 60% opacity, so the content behind the panel shows through.
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(8));
        panel.setBackground(background);

        mMicrophone = new ImageView(context);
        mMicrophone.setImageResource(android.R.drawable.ic_btn_speak_now);
        panel.addView(mMicrophone, new LinearLayout.LayoutParams(dp(64), dp(64)));

        TextView hint = new TextView(context);
        hint.setText("手指上滑，取消发送");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(8);
        panel.addView(hint, hintParams);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The panel keeps its wrapped size and sits centred in whatever size the host gives this
        // layout.
        params.addRule(CENTER_IN_PARENT);
        addView(panel, params);
    }

    /**
     * Starts the recording pulse on the microphone.
     */
    public void showRecording() {
        // Cancels any running pulse first so repeated calls never leave two animators changing the
        // same alpha.
        release();
        mAnimator = ObjectAnimator.ofFloat(mMicrophone, "alpha", 1f, 0.3f);
        mAnimator.setDuration(500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Reverse mode with infinite repeats fades from 1 to 0.3 in 500ms and back in another
        // 500ms, a one-second cycle that lasts until release.
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.start();
    }

    /**
     * Stops the pulse and resets the microphone.
     */
    public void release() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // cancel leaves the alpha wherever it was, for example 0.6 mid-fade, so it is set back to
        // fully opaque.
        mMicrophone.setAlpha(1f);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
