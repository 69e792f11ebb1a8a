/*
 * Shows a label with an icon after it, centred in a horizontal LinearLayout, and swaps both the
 * text colour and the icon between a default pair and a selected pair according to a checked flag.
 * The constructor reads the title, both icons, both colours, the text size and the initial checked
 * state from XML attributes, then builds the two children in code. setChecked stores the new state
 * and repaints through compileView. The shown code has no click handling, so the state changes
 * only through setChecked.
 */
package com.ixralio.live.mvp.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixralio.live.R;

public class CenterCheckedTextView extends LinearLayout {

    TextView textView;
    ImageView imageView;
    private String title;
    private boolean checked = false;
    private int defaultIcon;
    private int selectIcon;
    private int defaultColor;
    private int selectColor;
    private float textSize;

    public boolean isChecked() {
        return checked;
    }

    public CenterCheckedTextView(Context context) {
        this(context, null);
    }

    public CenterCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by their raw position in the R.styleable.CenterCheckedTextView array, so
        // each index depends on the order of that styleable declaration, and reordering its
        // attributes would mix the values up.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CenterCheckedTextView, defStyleAttr, 0);
        title = t.getString(6);
        // A missing icon attribute leaves the resource id at 0.
        selectIcon = t.getResourceId(4, 0);
        defaultIcon = t.getResourceId(2, 0);
        defaultColor = t.getColor(1, Color.GRAY);
        selectColor = t.getColor(3, Color.GRAY);
        // getDimension returns pixels. The result is later applied to the text as pixels.
        textSize = t.getDimension(28, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        // The checked state is read before initView, so the first compileView call already paints
        // the right colour and icon.
        checked = t.getBoolean(0, false);
        t.recycle();
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        textView = new TextView(getContext());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        imageView = new ImageView(getContext());
        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the 20-pixel gap between text and icon does not scale with
        // screen density.
        layoutParams1.setMargins(20, 0, 0, 0);
        imageView.setLayoutParams(layoutParams1);
        // compileView runs before the children are added, which is fine because it only sets
        // colour and image on the child objects.
        compileView();
        addView(textView);
        addView(imageView);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        compileView();
    }

    private void compileView() {
        // Returns without effect while either child is absent.
        if (textView == null || imageView == null) {
            return;
        }
        textView.setTextColor(checked ? selectColor : defaultColor);
        imageView.setImageResource(checked ? selectIcon : defaultIcon);
    }

    /**
     * Changes only the shown text; the title field keeps the value read from the attributes.
     */
    public void setText(String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }
}
