/*
 * Formats a numeric input into groups of four digits. afterTextChanged respaces the text with
 * addSpaceByCard. If that changes the text, it sets the spaced text and moves the cursor. The
 * setText call re-enters the watcher, which then finds the text already spaced and passes it to
 * the TextChangeListener. That listener gets only spaced text. getTextTrim strips the spaces again
 * to read the raw digits.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 银行卡号输入框，每4位自动插入一个分隔空格
 */
public class SpaceEditText extends AppCompatEditText {

    private TextChangeListener listener;

    public SpaceEditText(Context context) {
        super(context);
        initView();
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Brings up the numeric keyboard, so normally only digits are typed.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // 19 digits plus one space after every group of four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String spaced = addSpaceByCard(text);
                if (!spaced.equals(text)) {
                    // Keep the cursor behind the same digit it followed before re-spacing.
                    int selection = getSelectionEnd() < 0 ? text.length() : Math.min(getSelectionEnd(), text.length());
                    int digits = text.substring(0, selection).replace(" ", "").length();
                    // setText re-enters this watcher with the spaced text, which then reports it.
                    setText(spaced);
                    // Example: typing the fifth digit gives "12345", cursor 5, spaced "1234 5".
                    // Then digits = 5 and position = 5 + 4/4 = 6, which is just after the "5".
                    int position = digits == 0 ? 0 : digits + (digits - 1) / 4;
                    setSelection(Math.min(position, spaced.length()));
                    return;
                }
                // Reached only when the text was already spaced, so the listener never sees the
                // unformatted version.
                if (listener != null)
                    listener.textChange(spaced);
            }
        });
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 每4位增加空格，例如 "6222021234567890" 变为 "6222 0212 3456 7890"
     *
     * @param card 银行卡号
     */
    public static String addSpaceByCard(String card) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(card)) return "";
        card = card.replaceAll(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < card.length(); i++) {
            builder.append(card.charAt(i));
            // No trailing space after the last digit.
            if (i % 4 == 3 && i != card.length() - 1) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public static String getTextTrim(EditText editText) {
        // Removes the grouping spaces, giving the digits as typed.
        return editText.getText().toString().replaceAll(" ", "");
    }

    public interface TextChangeListener {
        void textChange(String text);
    }
}
