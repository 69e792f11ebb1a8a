package com.ixralio.live.mvp.version.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 属性动画工具
 */
public class ObjectAnimatorUtil {

    /**
     * One pulse: the view grows to 1.3 times its size and shrinks back, in 600 ms.
     */
    public static void zoomInAndOut(View view) {
        if (view == null) {
            return;
        }
        // The three keyframes are evenly spaced, so the 1.3 peak falls at 300 ms. Scaling is about
        // the view's pivot, its centre unless changed.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f);
        // Each call starts a new set, so calls in quick succession overlap on the same properties.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(600);
        animatorSet.start();
    }
}
