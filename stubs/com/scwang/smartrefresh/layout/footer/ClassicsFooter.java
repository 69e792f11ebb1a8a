/** Stand-in for SmartRefreshLayout 1.x (not served): the text footer shown while a load-more runs. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText(REFRESH_FOOTER_FINISH);
    }

    /** Called by SmartRefreshLayout as its state changes. */
    public void onStateChanged(boolean loading, boolean noMoreData) {
        // The library's version takes the layout and the old and new RefreshState instead.
        setText(noMoreData ? REFRESH_FOOTER_NOTHING : loading ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_FINISH);
    }
}
