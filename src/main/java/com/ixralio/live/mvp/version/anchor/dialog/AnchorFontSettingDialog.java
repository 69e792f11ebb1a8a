/*
 * Presents a bottom sheet with a seek bar for the chat font size, plus a number label that follows
 * the thumb. The start value comes from the stored "anchor_font" preference. The chosen size goes
 * to the MessageAdapter only when the user releases the thumb. While dragging, only the label
 * changes.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixralio.live.R;
import com.ixralio.live.databinding.BottomSheetAnchorSettingFontBinding;
import com.ixralio.live.mvp.live.adapter.MessageAdapter;

import me.jessyan.art.utils.DataHelper;

public class AnchorFontSettingDialog extends BottomSheetDialog {


    MessageAdapter messageAdapter;

    int fontSize;

    public AnchorFontSettingDialog(Context context, MessageAdapter messageAdapter) {
        // The two-argument constructor sets up the listeners before messageAdapter is assigned.
        // This works because the listeners read the field only when a touch ends.
        this(context, R.style.BottomSheetDialog2);
        this.messageAdapter = messageAdapter;
    }


    public AnchorFontSettingDialog(Context context, int theme) {
        super(context, theme);


        BottomSheetAnchorSettingFontBinding fontSetting = DataBindingUtil.bind(View.inflate(context, R.layout.bottom_sheet_anchor_setting_font, null));
        if (fontSetting != null) {
            setContentView(fontSetting.getRoot());
            TextView textView = fontSetting.seekText;

            int f = DataHelper.getIntergerSF(context, "anchor_font");
            // A missing or non-positive stored value falls back to 13.
            fontSize = f <= 0 ? 13 : f;
            fontSetting.seekBar.setProgress(fontSize);
            // The label's width is 0 until layout, so placement waits for a layout pass. The
            // listener stays registered and places the label again on every later layout.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int progress = fontSetting.seekBar.getProgress();
                    setTextViewX(fontSetting.seekBar, progress, progress, textView, context);
                }
            });

            fontSetting.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    setTextViewX(seekBar, progress, progress, textView, context);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int p = seekBar.getProgress();
                    // Releasing at 10 or below sends 10, so the adapter never gets a size smaller
                    // than 10.
                    if (p <= 10) {
                        p = 10;
                    }
                    messageAdapter.setFontSize(p);

                }
            });
        }

    }

    /**
     * Centers the label over the thumb: seek bar left edge, minus half the label width, plus a
     * 15dp inset, plus progress times (track width − 2·inset)/max. Example: left 0, label 40px,
     * inset 30px, width 660px, max 30, progress 13 gives 0 − 20 + 30 + 20·13 = 270. The fontSize
     * argument is only the text shown and hides the field of that name.
     */
    private void setTextViewX(SeekBar seekBar, int progress, int fontSize, TextView textView, Context context) {
        textView.setText(String.valueOf(fontSize));
        float width = textView.getWidth();
        float x = seekBar.getLeft();
        float count = Math.abs(seekBar.getMax());
        float offset = dip2px(context, 15);
        float a = x - width / 2 + offset + (seekBar.getWidth() - offset * 2) / count * progress;
        textView.setX(a);
    }

    /**
     * Rounds to the nearest pixel; for example, 15dp at density 1.5 gives (int)(22.5 + 0.5) = 23.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
