/*
 * Phone-number field that rewrites its own text into 3-4-4 groups as the user types.
 * afterTextChanged pulls out up to 11 digits, rebuilds the grouped text and, if it differs, swaps
 * it in under a re-entry guard and puts the cursor back after the same digit count. The listener
 * hears on every change whether exactly 11 digits are present, and getRealNumber returns the
 * digits without spaces.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框: 按 3-4-4 自动加空格 (138 1234 5678), 最多 11 位数字;
 * 每次输入变化都回调 {@link PhoneInputListener#inputFinished(boolean)}, 满 11 位时为 true
 */
public class PhoneInputEdtextView extends AppCompatEditText {

    private static final int PHONE_LENGTH = 11;

    private PhoneInputListener mListener;
    /**
     * True only while this watcher replaces the text, so the nested afterTextChanged caused by
     * that replace returns at once instead of formatting and notifying twice.
     */
    private boolean mFormatting;

    public PhoneInputEdtextView(Context context) {
        this(context, null);
    }

    public PhoneInputEdtextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneInputEdtextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The phone keyboard can also enter characters such as '+' or '-'; digitsOf drops them, so
        // they never survive reformatting.
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits plus the two separating spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PHONE_LENGTH + 2)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String digits = digitsOf(s);
                String formatted = format(digits);
                if (!formatted.equals(s.toString())) {
                    // Keeps the cursor after the same number of digits it was after before.
                    int selection = getSelectionEnd();
                    int digitsBeforeCursor = digitsOf(s.subSequence(0, Math.max(0, Math.min(selection, s.length())))).length();
                    mFormatting = true;
                    // Example: typing a fourth digit gives "1381", reformatted to "138 1" with the
                    // cursor at 5; deleting that space gives "1381" again, which is regrouped with
                    // the cursor left after three digits, just before the space.
                    s.replace(0, s.length(), formatted);
                    mFormatting = false;
                    setSelection(cursorFor(formatted, digitsBeforeCursor));
                }
                if (mListener != null) {
                    mListener.inputFinished(digits.length() == PHONE_LENGTH);
                }
            }
        });
    }

    public void setPhoneInpuListener(PhoneInputListener listener) {
        this.mListener = listener;
    }

    /**
     * The number without the spaces, e.g. "13812345678".
     */
    public String getRealNumber() {
        return getText() == null ? "" : digitsOf(getText());
    }

    private static String digitsOf(CharSequence s) {
        StringBuilder digits = new StringBuilder();
        // Stops at 11 digits, so extra pasted digits are discarded rather than formatted.
        for (int i = 0; i < s.length() && digits.length() < PHONE_LENGTH; i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    private static String format(String digits) {
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the 4th and 8th digits: 7 digits format as "123 4567", 8 as "123
            // 4567 8".
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    /**
     * Returns the index just after the digitCount-th digit; for "138 1" and 3 it returns 3, for 0
     * it returns 0, and a count at or past the last digit returns the text length.
     */
    private static int cursorFor(String formatted, int digitCount) {
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (seen == digitCount) {
                return i;
            }
            if (formatted.charAt(i) != ' ') {
                seen++;
            }
        }
        return formatted.length();
    }

    public interface PhoneInputListener {
        void inputFinished(boolean isFinish);
    }
}
