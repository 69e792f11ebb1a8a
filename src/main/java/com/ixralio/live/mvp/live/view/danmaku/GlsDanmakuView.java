package com.ixralio.live.mvp.live.view.danmaku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 弹幕层: a transparent layer that lets touches through; DanmakuController puts the barrage rows
 * in it, one lane under another, and slides them from the right edge to the left.
 */
public class GlsDanmakuView extends FrameLayout {

    public GlsDanmakuView(Context context) {
        super(context);
        init();
    }

    public GlsDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlsDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Neither clickable nor focusable, so the layer does not consume touches aimed at the room
        // below it.
        setClickable(false);
        setFocusable(false);
        // Barrages waiting at the right edge (translationX equal to the width) stay out of sight.
        setClipChildren(true);
    }
}
