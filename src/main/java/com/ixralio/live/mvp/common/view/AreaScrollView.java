/*
 * A horizontally scrolling strip of text tabs. setTitle rebuilds the tabs inside a single
 * LinearLayout child. A tap recolors every tab through select, then passes the tapped index to the
 * listener if one is set. No selected index is stored; the highlighted tab is known only by its
 * color.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 横向滚动的区域选择条: 每个区域名一个标签, 点中的标签高亮并回调其位置
 */
public class AreaScrollView extends HorizontalScrollView {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF4A6B");

    private final LinearLayout mContainer;
    private AreaSelectListener mListener;

    public AreaScrollView(Context context) {
        this(context, null);
    }

    public AreaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        // HorizontalScrollView takes a single child, so every tab goes into this container.
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAreaListener(AreaSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the tabs with one per name, in list order, none selected.
     */
    public void setTitle(List<String> titles) {
        mContainer.removeAllViews();
        // A null list leaves the strip empty once the old tabs are removed.
        if (titles == null) {
            return;
        }
        int padding = dp(12);
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so each tab's click handler keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(COLOR_NORMAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, dp(8), padding, dp(8));
            tab.setOnClickListener(v -> {
                // Highlights first, then notifies. The tap still highlights when no listener is
                // set.
                select(position);
                if (mListener != null) {
                    mListener.onAreaSelectPostion(position);
                }
            });
            mContainer.addView(tab);
        }
    }

    private void select(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            // The cast holds because setTitle adds only TextViews to the container.
            TextView tab = (TextView) mContainer.getChildAt(i);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates: at density 1.33, dp(12) is 15.96 and becomes 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface AreaSelectListener {
        void onAreaSelectPostion(int postion);
    }
}
