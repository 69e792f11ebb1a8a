/*
 * Paints a TextView's text with a vertical gradient from colorStart at y 0 to colorEnd at one
 * text-size height, clamped beyond that. Color.parseColor throws on an unparsable color string.
 */
package com.ixralio.live.app.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class NiceNumTextUtils {
    public static void setTextViewStyles(TextView textView, String colorStart, String colorEnd) {

        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0,
                textView.getPaint().getTextSize(), Color.parseColor(colorStart),
                Color.parseColor(colorEnd), Shader.TileMode.CLAMP);

        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }
}
