/*
 * Lets the anchor pick between two picture qualities in a bottom sheet and saves the choice at
 * once as the boolean "screen_quality". The stored flag sets the initial state: true checks the
 * middle option and false checks the high one, so the two start opposite. Each option's click
 * handler flips both options and the stored flag together and then calls setbg to repaint both
 * from their checked state. The finish button only closes the sheet, because every click has
 * already been saved.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixralio.live.R;
import com.ixralio.live.databinding.BottomSheetScreenQualityBinding;

import me.jessyan.art.utils.DataHelper;

/**
 * 清晰度
 */

public class AnchorScreenQuality extends BottomSheetDialog {

    public AnchorScreenQuality(@NonNull Context context) {
        this(context, R.style.BottomSheetDialog);
    }

    public AnchorScreenQuality(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        BottomSheetScreenQualityBinding screenQuality = DataBindingUtil.bind(View.inflate(context, R.layout.bottom_sheet_screen_quality, null));
        boolean screen_quality = DataHelper.getBooleanSF(context, "screen_quality");
        if (screenQuality != null) {
            setContentView(screenQuality.getRoot());
            screenQuality.heightQuality.setChecked(!screen_quality);
            screenQuality.middleQuality.setChecked(screen_quality);
            // Paints the initial selection before any click; otherwise both options would keep the
            // layout's styling until the first click.
            setbg(context, screenQuality);

            screenQuality.heightQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the option that reports checked moves the selection to the other
                    // one, so a click on high while high is checked selects middle and stores
                    // true.
                    if (screenQuality.heightQuality.isChecked()) {
                        screenQuality.heightQuality.setChecked(false);
                        screenQuality.middleQuality.setChecked(true);
                        DataHelper.setBooleanSF(context, "screen_quality", true);
                    } else {
                        screenQuality.heightQuality.setChecked(true);
                        screenQuality.middleQuality.setChecked(false);
                        DataHelper.setBooleanSF(context, "screen_quality", false);
                    }
                    setbg(context, screenQuality);
                }
            });
            screenQuality.middleQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirror of the high option's handler: if middle reports checked, selection
                    // moves to high and false is stored; otherwise middle becomes selected and
                    // true is stored.
                    if (screenQuality.middleQuality.isChecked()) {
                        screenQuality.heightQuality.setChecked(true);
                        screenQuality.middleQuality.setChecked(false);
                        DataHelper.setBooleanSF(context, "screen_quality", false);
                    } else {
                        screenQuality.heightQuality.setChecked(false);
                        screenQuality.middleQuality.setChecked(true);
                        DataHelper.setBooleanSF(context, "screen_quality", true);
                    }
                    setbg(context, screenQuality);
                }
            });
            screenQuality.finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Repaints both options from heightQuality's checked state alone: the checked one gets the red
     * shape background and red text, the other gets the dark text colour and no background.
     */
    private void setbg(Context context, BottomSheetScreenQualityBinding screenQuality) {
        if (screenQuality.heightQuality.isChecked()) {
            screenQuality.heightQuality.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_red_ed0c2d));
            screenQuality.heightQuality.setTextColor(ContextCompat.getColor(context, R.color.app_color_red_ED0C2D));
            screenQuality.middleQuality.setTextColor(ContextCompat.getColor(context, R.color.black_333));
            screenQuality.middleQuality.setBackground(null);
        } else {
            screenQuality.heightQuality.setBackground(null);
            screenQuality.middleQuality.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_red_ed0c2d));
            screenQuality.heightQuality.setTextColor(ContextCompat.getColor(context, R.color.black_333));
            screenQuality.middleQuality.setTextColor(ContextCompat.getColor(context, R.color.app_color_red_ED0C2D));
        }
    }

}
