/*
 * Subclass of the flyco tab bar that adds nothing; it repeats the three constructors so the widget
 * can be created in code or inflated from XML under this package.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与 ViewPager 联动的滑动标签栏; 行为即 flyco 的 SlidingTabLayout (setViewPager(viewPager, titles))
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
