/**
 * Stand-in for florent37 ArcLayout (not served): a FrameLayout. The app sets no arc height, so its
 * bottom edge stays straight.
 */
package com.github.florent37.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ArcLayout extends FrameLayout {

    public ArcLayout(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs here; the library's ArcLayout also clips its children to an
        // arc shape.
        super(context, attrs);
    }
}
