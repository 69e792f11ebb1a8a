/*
 * Shows a full-screen, non-cancelable end-of-room card built entirely in code, with no layout
 * file. The caller creates the fragment, calls setPlayerData and then shows it. onCreateView reads
 * the stored room data through buildView, and onStart stretches the window over the whole screen.
 * The only exits are the back key and the home button, and both go through close(), which also
 * finishes the hosting activity. The room data lives only in instance fields, not in fragment
 * arguments, so it must be set on the same instance before the view is created.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lc.library.tool.util.DateUtil;
import com.ixralio.live.R;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.live.entity.LiveInfoEntity;

import java.util.Locale;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 直播已结束 (viewer side): full-screen card over the blurred cover with the anchor's avatar, name
 * and ID. When the room ended while the viewer was watching (isWatched), it also shows how long
 * they watched, counted from inLiveTime. Back and 返回首页 close the room.
 */
public class PlayerEndDialog extends DialogFragment {

    /**
     * Room data used by buildView, which tolerates null by showing empty text and loading no
     * images.
     */
    private LiveInfoEntity mLiveInfo;
    /**
     * Entry timestamp in milliseconds, compared with the current time only when isWatched is true.
     */
    private long mInLiveTime;
    private boolean isWatched;

    /**
     * An empty public constructor is required so the FragmentManager can re-create the fragment by
     * reflection.
     */
    public PlayerEndDialog() {
    }

    /**
     * @param inLiveTime time the viewer entered the room (ms)
     * @param isWatched  true when the room ended while the viewer was in it
     */
    public PlayerEndDialog setPlayerData(LiveInfoEntity liveInfoEntity, long inLiveTime, boolean isWatched) {
        // Stores the data only and returns this so the call can be chained before show().
        this.mLiveInfo = liveInfoEntity;
        this.mInLiveTime = inLiveTime;
        this.isWatched = isWatched;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Asks for no title before the content view exists, because a window feature cannot be
        // requested after content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel and outside-touch disabled, the only dismiss paths are the key listener
        // below and the button, so the activity is always finished together with the card.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Consumes every back-key event and routes it to close(); other keys return false so the
        // dialog handles them normally.
        getDialog().setOnKeyListener((DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                close();
                return true;
            }
            return false;
        });
        return buildView(requireContext());
    }

    private View buildView(Context context) {
        // Converts dp sizes to pixels; for example, 80 dp at density 3.0 gives 240 px.
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFF1A1A1A);

        // Children of a FrameLayout are drawn in add order, so the cover sits at the bottom, the
        // shade over it, and the content on top.
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View shade = new View(context);
        // 0x99 alpha is about 60 % black, which darkens the blurred cover so the white text stays
        // readable.
        shade.setBackgroundColor(0x99000000);
        root.addView(shade, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT width with WRAP_CONTENT height plus CENTER gravity centres the column
        // vertically.
        contentParams.gravity = Gravity.CENTER;
        root.addView(content, contentParams);

        TextView end = text(context, "直播已结束", 22);
        end.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(end);

        ImageView head = new ImageView(context);
        int headSize = (int) (80 * density);
        LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(headSize, headSize);
        headParams.topMargin = (int) (30 * density);
        content.addView(head, headParams);

        // Without room data, name and ID show as empty strings rather than throwing.
        TextView name = text(context, mLiveInfo != null ? mLiveInfo.nickName : "", 16);
        name.setPadding(0, (int) (12 * density), 0, 0);
        content.addView(name);
        TextView anchorId = text(context, mLiveInfo != null ? "ID " + mLiveInfo.anchorId : "", 13);
        content.addView(anchorId);

        if (isWatched) {
            // Elapsed whole seconds, clamped at 0 if the clock is earlier than the entry time;
            // entering 125 000 ms ago gives 125 s, shown as "00:02:05".
            long seconds = Math.max(0, (DateUtil.currentTimeMillis() - mInLiveTime) / 1000);
            TextView watchTime = text(context, "观看时长 " + formatTime(seconds), 14);
            watchTime.setPadding(0, (int) (20 * density), 0, 0);
            content.addView(watchTime);
        }

        TextView goHome = text(context, "返回首页", 16);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(0xFFFF5A7A);
        // A 22 dp radius is half of the 44 dp button height, which gives the button fully rounded
        // ends.
        buttonBackground.setCornerRadius(22 * density);
        goHome.setBackground(buttonBackground);
        goHome.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int) (200 * density), (int) (44 * density));
        buttonParams.topMargin = (int) (40 * density);
        goHome.setOnClickListener(v -> close());
        content.addView(goHome, buttonParams);

        // Images load only when room data exists; the cover gets blur 15, and the avatar is
        // cropped to a circle with a default icon until it arrives.
        if (mLiveInfo != null) {
            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(context,
                    ImageConfigImpl.builder().imageView(cover).url(mLiveInfo.cover_pic_url).blurValue(15).build());
            ArtUtils.obtainAppComponentFromContext(YSJApplication.getContext()).imageLoader().loadImage(context,
                    ImageConfigImpl.builder().imageView(head).url(mLiveInfo.headUrl).placeholder(R.mipmap.ic_default_icon).isCircle(true).build());
        }
        return root;
    }

    /**
     * Shared style for every label here: white text, size in sp, centred.
     */
    private TextView text(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * 3725 s gives "01:02:05".
     */
    private static String formatTime(long seconds) {
        // Hours are not wrapped at 24, so 90000 s gives "25:00:00"; the fixed locale keeps the
        // digits the same on any device language.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    private void close() {
        // Allowing state loss avoids an exception if this runs after the activity saved its state;
        // finishing the activity then leaves the room.
        dismissAllowingStateLoss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog window exists and is about
        // to show; the content draws its own shade, so system dimming is set to 0.
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.app_dialog_animation;
        window.setAttributes(params);
    }
}
