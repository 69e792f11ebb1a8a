/*
 * An EditText that groups input as 6 characters, 8 characters, then the rest, with spaces between.
 * onTextChanged works out where the cursor should end up and keeps it in selectPosition.
 * afterTextChanged then rebuilds the text with addSpaceByCredit, writes it back if it changed, and
 * moves the cursor there. lastString keeps the last formatted text, so a deleted space can be told
 * apart from a deleted character.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 身份证号输入框，自动插入分隔空格
 */

public class IDCardNumberEditText extends AppCompatEditText {

    /*上一次编辑的string*/
    private String lastString;
    /*当前光标位置*/
    private int selectPosition;

    private TextChangeListener listener;

    public IDCardNumberEditText(Context context) {
        super(context);
        initView();
    }

    public IDCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IDCardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 从开头插入多个字符且光标在首位时不处理
                if (start == 0 && count > 1 && getSelectionStart() == 0) {
                    return;
                }
                String noSpace = getTextTrim(IDCardNumberEditText.this);
                // Text that is empty once spaces are removed is left alone here; afterTextChanged
                // reports the empty case.
                if (TextUtils.isEmpty(noSpace)) {
                    return;
                }
                // On deletion, the cursor goes where the deletion began. If the characters without
                // spaces equal lastString's, only a space was removed, so the character before it
                // is deleted from lastString and the text is set again. Example: lastString
                // "123456 78" with the space deleted at start 6 removes the 6 at index 5, leaving
                // "12345 78", which is then reformatted.
                if (before > 0 && count == 0) {//回退时
                    selectPosition = start;
                    if (TextUtils.isEmpty(lastString))return;
                    if(noSpace.equals(lastString.replaceAll(" ",""))){//连续backSpace
                        StringBuilder stringBuilder = new StringBuilder(lastString);
                        stringBuilder.deleteCharAt(start - 1);
                        selectPosition = start - 1;
                        setText(stringBuilder.toString());
                        return;
                    }

                } else {
                    // On insertion, the cursor goes to the end of the inserted text. It moves one
                    // further when that end is 7 or 15, to step over a space the formatting adds.
                    // Typing at start 6 with count 1 gives 8.
                    if ((start + count) == 7 || (start + count) == 15) {
                        selectPosition = start + count + 1;
                    } else {
                        selectPosition = start + count;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = getText(IDCardNumberEditText.this);
                if (TextUtils.isEmpty(text)) {
                    if (listener != null)
                        listener.textChange("");
                    return;
                }
                String midString = addSpaceByCredit(text);
                lastString = midString;
                // Writing back only when the text changed ends the loop: setText fires this
                // watcher again, and the second pass finds nothing to change. The cursor is
                // clamped to the new length.
                if (!midString.equals(text)) {
                    setText(midString);
                    int charCount = selectPosition > midString.length() ? midString.length() : selectPosition;
                    setSelection(charCount);
                }
                // The listener gets the formatted text with spaces, or "" when the field is empty.
                if (listener != null)
                    listener.textChange(midString);
            }
        });
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }


    /**
     * 增加空格
     *
     * @param credit 身份证号码
     * @return
     */
    public static String addSpaceByCredit(String credit) {
        // Strips all spaces, then adds one after the 6th and 14th characters, so
        // "123456789012345678" becomes "123456 78901234 5678". Exactly 6 characters gain a
        // trailing space, and empty or all-space input gives "".
        if (TextUtils.isEmpty(credit)) return "";
        credit = credit.replaceAll(" ", "");
        if (TextUtils.isEmpty(credit)) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i <= credit.length(); i++) {
            if (i == 6) {
                builder.append(credit.charAt(i - 1) + " ");
            } else if (i == 14) {
                builder.append(credit.charAt(i - 1) + " ");
            } else {
                builder.append(credit.charAt(i - 1));
            }

        }
        return builder.toString();
    }


    /**
     * Returns the field's text with every space removed, which is the raw input the formatting
     * starts from.
     */
    public static String getTextTrim(EditText editText) {
        return editText.getText().toString().replaceAll(" ", "");
    }

    public static String getText(EditText editText){
        return editText.getText().toString();
    }

    public interface TextChangeListener {
        void textChange(String text);
    }

}
