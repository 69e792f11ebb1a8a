/**
 * Stand-in for the MVPArt fork's widget.lable.StackLabel: text labels (rounded grey chips) laid
 * out left to right, wrapping to new rows; a click calls OnLabelClickListener.onClick(index, view, text).
 */
package me.jessyan.art.widget.lable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StackLabel extends ViewGroup {
    private final List<String> mLabels = new ArrayList<>();
    private OnLabelClickListener mListener;
    private int mSpacing;

    public StackLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads no XML attributes, so text colour and size, padding, background and spacing are fixed;
     * StackLabel styles its labels from its own attributes.
     */
    public StackLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = dp(8);
    }

    public StackLabel setLabels(List<String> labels) {
        mLabels.clear();
        if (labels != null) mLabels.addAll(labels);
        removeAllViews();
        for (int i = 0; i < mLabels.size(); i++) {
            addView(createLabel(i, mLabels.get(i)));
        }
        return this;
    }

    public StackLabel setOnLabelClickListener(OnLabelClickListener listener) {
        mListener = listener;
        return this;
    }

    private TextView createLabel(final int index, final String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setPadding(dp(12), dp(5), dp(12), dp(5));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F2F2F2"));
        bg.setCornerRadius(dp(14));
        tv.setBackground(bg);
        tv.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(index, v, text);
        });
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth == Integer.MAX_VALUE ? 0 : maxWidth),
                            maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + mSpacing;
            usedWidth = Math.max(usedWidth, x - mSpacing);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
