/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and holds
 * text, and clears the text when a tap is released over that icon. The focus listener and the text
 * watcher both decide visibility, sharing mHasFocus so that text changes made while unfocused
 * never show the icon. Touch handling finds the icon by whether that slot is set, so it reacts
 * only while the icon is showing.
 */
package com.ixralio.live.mvp.search.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框: 有焦点且有内容时右侧显示清除图标, 点它清空内容
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    private boolean mHasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables() is the right-hand slot; a right drawable set in the
        // layout is reused, and only without one does the platform clear icon apply.
        Drawable right = getCompoundDrawables()[2];
        mClearDrawable = right != null ? right : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set here;
            // at a 40 px text size the icon is 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> {
            mHasFocus = hasFocus;
            setClearIconVisible(hasFocus && length() > 0);
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without this guard, a setText while unfocused would show the icon.
                if (mHasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The total right padding spans the icon and the plain padding, so with width 600,
            // padding 20 and a 48 px icon the hit zone is x 532 to 580.
            int iconLeft = getWidth() - getTotalPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                // The resulting empty text makes the watcher hide the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the other three drawables are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
