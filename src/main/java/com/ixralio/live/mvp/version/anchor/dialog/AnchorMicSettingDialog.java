/*
 * Shows a bottom sheet with a seek bar for the microphone volume, seeded from and saved to the
 * stored int under the key "vol". The constructor builds the whole sheet; the listener keeps the
 * number label in step while the thumb moves and writes the value back only when a drag ends.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixralio.live.R;
import com.ixralio.live.databinding.BottomSheetAnchorSettingMicBinding;

import me.jessyan.art.utils.DataHelper;

/**
 * 麦克风 设置 Dialog
 */

public class AnchorMicSettingDialog extends BottomSheetDialog {

    /**
     * Value read from storage when the sheet is built; later seek bar moves are saved but never
     * written back into this field.
     */
    int vol;

    public AnchorMicSettingDialog(@NonNull Context context) {
        this(context, R.style.BottomSheetDialog2);
    }

    public AnchorMicSettingDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        BottomSheetAnchorSettingMicBinding micSetting = DataBindingUtil.bind(View.inflate(context, R.layout.bottom_sheet_anchor_setting_mic, null));
        if (micSetting != null) {
            setContentView(micSetting.getRoot());
            vol = DataHelper.getIntergerSF(context, "vol");
            // A stored 0 is shown as full scale, 100; any other stored value is shown as it is.
            micSetting.seekbar.setProgress(vol == 0 ? 100 : vol);
            micSetting.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    micSetting.vol.setText(String.valueOf(i));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    micSetting.vol.setText(String.valueOf(seekBar.getProgress()));
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    micSetting.vol.setText(String.valueOf(seekBar.getProgress()));
                    // Saving here rather than in onProgressChanged writes storage once per drag
                    // instead of on every step of the thumb.
                    DataHelper.setIntergerSF(context, "vol", seekBar.getProgress());
                }
            });
        }
    }
}
