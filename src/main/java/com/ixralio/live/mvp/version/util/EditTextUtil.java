package com.ixralio.live.mvp.version.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * 输入框工具
 */
public class EditTextUtil {

    /**
     * Keeps a number being typed to at most two decimals and at most integerLength digits before
     * the point, cutting off whatever goes beyond; the cursor is put at the end after a cut.
     */
    public static void keepTwoDecimals(EditText editText, int integerLength) {
        Editable editable = editText.getText();
        if (editable == null) {
            return;
        }
        String text = editable.toString();
        String kept = text;
        int point = text.indexOf('.');
        if (point >= 0) {
            String integerPart = text.substring(0, point);
            String decimalPart = text.substring(point + 1);
            if (integerPart.length() > integerLength) {
                integerPart = integerPart.substring(0, integerLength);
            }
            if (decimalPart.length() > 2) {
                decimalPart = decimalPart.substring(0, 2);
            }
            // A trailing point is kept, so "12." stays as typed while the decimals are still to
            // come.
            kept = integerPart + "." + decimalPart;
        } else if (text.length() > integerLength) {
            kept = text.substring(0, integerLength);
        }
        // setText runs only after a cut. It moves the cursor, and from a TextWatcher it calls this
        // method again, which then finds nothing to cut and stops.
        if (!kept.equals(text)) {
            editText.setText(kept);
            editText.setSelection(kept.length());
        }
    }
}
