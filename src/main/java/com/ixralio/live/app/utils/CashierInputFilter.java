/*
 * Limits typed text to a non-negative money amount: only digits and points, one point, at most two
 * digits after it, no further digit after a lone "0", and a value no larger than
 * Integer.MAX_VALUE. Returning "" or the replaced slice of dest rejects an edit, and returning
 * that slice plus the source accepts it. For example, dest "0" with "5" is refused, while dest "0"
 * with "." gives "0.".
 */
package com.ixralio.live.app.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功    效：收银金额输入格式控制
 */

public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final String ZERO = "0";
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * @param source 输入的文字
     * @param start  输入-0，删除-0
     * @param end    输入-文字的长度，删除-0
     * @param dest   原先显示的内容
     * @param dstart 输入-原光标位置，删除-光标删除开始位置
     * @param dend   输入-原光标位置，删除-光标删除结束位置
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //输入为空（删除）时返回空串
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {
                    return "";
                }

                //.后面长度大于2的输入限制，dend - destText.indexOf(POINTER) 为输入位数
                if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }

            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                //没有.的时候，且输入为空字符
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    //没有.的时候，输入内容不为点.且原内容为0，禁止输入
                    return "";
                }
            }
        }

        // The source is appended to the end of dest wherever the cursor is. "2147483647" plus "1"
        // exceeds the limit and is refused, and a pasted "1.2.3" fails to parse and is refused
        // too.
        String allText = destText + sourceText;

        try {
            if (Double.parseDouble(allText) > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }

        return dest.subSequence(dstart, dend) + sourceText;
    }

}
