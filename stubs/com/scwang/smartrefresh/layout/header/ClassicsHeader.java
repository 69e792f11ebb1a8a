/** Stand-in for SmartRefreshLayout 1.x (not served): the text header shown while a refresh runs. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText(REFRESH_HEADER_PULLING);
    }

    /** Called by SmartRefreshLayout as its state changes. */
    public void onStateChanged(boolean refreshing) {
        // The library's version takes the layout and the old and new RefreshState instead.
        setText(refreshing ? REFRESH_HEADER_REFRESHING : REFRESH_HEADER_FINISH);
    }
}
