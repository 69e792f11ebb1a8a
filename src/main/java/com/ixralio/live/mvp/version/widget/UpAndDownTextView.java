/*
 * Vertical, centred pair of text views built in code. The top one is a bold 16sp dark value that
 * starts at "0", and the bottom one is a 12sp grey caption. Both are public, so callers set the
 * value through tvNum directly.
 */
package com.ixralio.live.mvp.version.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 上下两行的数值标签: 上面是数值 (tvNum), 下面是说明文字 (取布局里的 android:text)
 */
public class UpAndDownTextView extends LinearLayout {

    public final TextView tvNum;
    public final TextView tvTitle;

    public UpAndDownTextView(Context context) {
        this(context, null);
    }

    public UpAndDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        tvNum = new TextView(context);
        tvNum.setTextColor(Color.parseColor("#333333"));
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvNum.setTypeface(Typeface.DEFAULT_BOLD);
        tvNum.setGravity(Gravity.CENTER);
        tvNum.setText("0");
        addView(tvNum, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#999999"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvTitle.setGravity(Gravity.CENTER);
        // attrs is null when the view is built in code, and then the caption stays empty.
        if (attrs != null) {
            // The array asks only for android:text, so index 0 is that attribute. If the layout
            // leaves it out, getText gives null and the caption is blank.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            tvTitle.setText(a.getText(0));
            // The TypedArray is handed back once the caption is read.
            a.recycle();
        }
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
