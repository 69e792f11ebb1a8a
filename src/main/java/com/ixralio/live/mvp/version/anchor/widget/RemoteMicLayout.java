package com.ixralio.live.mvp.version.anchor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 连麦窗口: container for the other anchor's picture during link mic or PK.
 */
public class RemoteMicLayout extends FrameLayout {

    public RemoteMicLayout(Context context) {
        super(context);
    }

    public RemoteMicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
