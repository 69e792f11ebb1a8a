/*
 * Builds a centered empty-list placeholder entirely in code: an image stacked above one line of
 * grey hint text, padded 40dp top and bottom.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用的列表空数据视图: 一张图片加一行提示文字, 居中显示
 */
public class CurrencyEmptyView extends LinearLayout {

    public CurrencyEmptyView(Context context, int imageRes, String text) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The view asks to fill its parent so the content centers in the whole list area; a parent
        // that adds it with its own LayoutParams replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = dp(40);
        setPadding(0, padding, 0, padding);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(15);
        addView(textView, textParams);
    }

    /**
     * Converts dp to whole pixels with this view's display metrics, truncating the fraction: 15dp
     * at density 2.75 is 41.25, giving 41.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
