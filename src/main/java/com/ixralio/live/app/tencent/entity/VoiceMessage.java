/*
 * Wraps one audio element of an IM message as a chat item that can be built, drawn and played
 * back. Each constructor leaves the sound element at index 0, and every later method reads it from
 * there. showMessage fills the row's layout with a speaker icon and the duration, and makes a tap
 * on the row call playAudio. playAudio fetches the sound bytes asynchronously, writes them to a
 * temporary file and plays that file through the shared MediaUtil player. The icon's frame
 * animation runs until the player reports that playback has stopped.
 */
package com.ixralio.live.app.tencent.entity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.tencent.utils.FileUtil;
import com.ixralio.live.app.tencent.utils.MediaUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 语音消息消息体
 */
public class VoiceMessage extends Message {
private static final String TAG = "VoiceMessage";

    /**
     * Wraps an already existing message, such as one received or loaded from history; no element
     * is added, so it must already carry a sound element first.
     */
    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds a new outgoing message whose only element is the given audio bytes with their
     * duration.
     */
    public VoiceMessage(long duration, byte[] data) {
        this.message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setData(data);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    /**
     * Same as the byte constructor, except the sound element points at a file path instead of
     * holding the data.
     */
    public VoiceMessage(long duration, String path) {
        this.message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    @Override
    public void showMessage(RelativeLayout layout, Context context) {

        LinearLayout linearLayout = new LinearLayout(YSJApplication.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(YSJApplication.getContext());
        // The chosen drawable must be an AnimationDrawable for the cast below to work; own
        // messages get the right-facing icon and others get the left-facing one.
        image.setBackgroundResource(message.isSelf() ? R.drawable.right_voice : R.drawable.left_voice);
        final AnimationDrawable frameAnimation = (AnimationDrawable) image.getBackground();
        TextView textView = new TextView(YSJApplication.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(YSJApplication.getContext().getResources().getColor(isSelf() ? R.color.white : R.color.black));
        TIMSoundElem elem = (TIMSoundElem) message.getElement(0);
        // Shows the duration followed by a prime mark; for example, a duration of 5 renders as
        // "5’".
        textView.setText(String.valueOf(elem.getDuration()) + "’");
        // The icon box is 14dp wide and 18dp high, converted to pixels for the current screen
        // density.
        int TXSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        int IVWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(IVWidth, TXSize);
        // Own messages place the text before the icon, and others place the icon first, so the
        // icon sits on the side of the bubble that faces the sender; the 10 margin is in raw
        // pixels.
        if (message.isSelf()) {
            linearLayout.addView(textView);
            ivLayoutParams.setMargins(10, 0, 0, 0);
            image.setLayoutParams(ivLayoutParams);
            linearLayout.addView(image);
        } else {
            image.setLayoutParams(ivLayoutParams);
            linearLayout.addView(image);
            tvLayoutParams.setMargins(10, 0, 0, 0);
            textView.setLayoutParams(tvLayoutParams);
            linearLayout.addView(textView);
        }
        // Clearing first lets the same layout be filled again without stacking old bubbles.
        layout.removeAllViews();
        layout.addView(linearLayout);
        // The click is set on the whole row layout and captures this row's animation, so a tap
        // animates the icon of the row that was tapped.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio(frameAnimation);
            }
        });
    }

    @Override
    public void save() {

    }

    @Override
    public String getSummary() {
        // A revoked message shows the revoke summary; all other voice messages share one generic
        // summary string.
        String summary = getRevokeSummary();
        if (summary != null) {
            return summary;
        }
        return YSJApplication.getContext().getString(R.string.summary_voice);
    }

    private void playAudio(final AnimationDrawable frameAnimation) {
        TIMSoundElem elem = (TIMSoundElem) message.getElement(0);
        elem.getSound(new TIMValueCallBack<byte[]>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(byte[] bytes) {
                File file = null; //创建临时文件
                try {
                    // The bytes go into a temporary audio file because the player is fed an input
                    // stream opened on that file.
                    file = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(bytes);
                    fos.close();
                    FileInputStream fis = new FileInputStream(file);
                    MediaUtil.getInstance().play(fis);
                    frameAnimation.start();
                    // The listener is set on the shared player after each play; onStop returns the
                    // animation to frame 0 so the icon is left in its still state.
                    MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                        @Override
                        public void onStop() {
                            frameAnimation.stop();
                            frameAnimation.selectDrawable(0);
                        }
                    });
                } catch (IOException e) {
                }
            }
        });
    }

}
