/*
 * Shows the viewer's three-entry room menu as a bottom sheet, built in onCreateView: private
 * messages, clear screen and report, with a cancel row underneath. Each entry closes the sheet and
 * then reports its constant code through the listener. The Android onDismiss override forwards
 * every close, whether from an entry, cancel or outside touch, to the listener's onDismiss. The
 * listener is held only in memory and must be set with setListener before the sheet is shown. The
 * unread badge is read once, when the view is built.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixralio.live.R;
import com.ixralio.live.app.tencent.utils.TencentImHelper;

/**
 * 直播间更多: bottom sheet of the viewer's room menu. Each entry answers its code through
 * PlayerMoreClickListener and closes the sheet: 1000 private messages (with the unread count),
 * 3000 clear the screen, 4000 report the anchor. onDismiss is called whenever the sheet closes.
 */
public class PlayerMoreDialog extends DialogFragment {

    /**
     * Codes passed to onMoreClick to identify which entry was tapped.
     */
    public static final int MORE_LETTER = 1000;
    public static final int MORE_CLEAR = 3000;
    public static final int MORE_REPORT = 4000;

    public interface PlayerMoreClickListener {
        /**
         * Receives one of the MORE_* codes.
         */
        void onMoreClick(int type);

        /**
         * Called for every dismissal, including those that follow an onMoreClick.
         */
        void onDismiss();
    }

    /**
     * May be null, in which case taps only close the sheet.
     */
    private PlayerMoreClickListener mListener;

    public PlayerMoreDialog() {
    }

    public PlayerMoreDialog setListener(PlayerMoreClickListener listener) {
        mListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = 12 * density;
        // Rounds only the top-left and top-right corners; the bottom edge meets the screen.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (16 * density);
        items.setPadding(0, pad, 0, pad);
        // Read once per view build, so the badge does not change while the sheet is open.
        int unread = TencentImHelper.getMaxUnreadMessageNum();
        // Zero width with weight 1 splits the row into three equal columns.
        items.addView(item(context, "私信", MORE_LETTER, unread), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        items.addView(item(context, "清屏", MORE_CLEAR, 0), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        items.addView(item(context, "举报", MORE_REPORT, 0), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(items);

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        // The divider is at least 1 px: density 0.75 gives 1 px and density 3.0 gives 3 px.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.max(1, density)));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xFF333333);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Cancel only dismisses, so the listener gets onDismiss but no onMoreClick.
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        return root;
    }

    private View item(Context context, String title, int code, int badge) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(0xFF333333);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The badge appears only for a positive count, and values above 99 are capped: 150 shows
        // as "99+".
        if (badge > 0) {
            TextView number = new TextView(context);
            number.setText(badge > 99 ? "99+" : String.valueOf(badge));
            number.setTextColor(Color.WHITE);
            number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            number.setGravity(Gravity.CENTER);
            int p = (int) (4 * density);
            number.setPadding(p, 0, p, 0);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(0xFFFF3B30);
            // An 8 dp radius on a 16 dp-high badge makes a single digit a circle and longer text a
            // pill.
            dot.setCornerRadius(8 * density);
            number.setBackground(dot);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (16 * density));
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Offsets the top-centred badge to the right so it sits beside the title instead of on
            // top of it.
            params.leftMargin = (int) (28 * density);
            frame.addView(number, params);
        }
        frame.setOnClickListener(v -> {
            // The whole cell is the tap target; it closes the sheet and then reports the code.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onMoreClick(code);
            }
        });
        return frame;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) return;
        // Bottom-anchored at full width; dimAmount is left at the window default, unlike the gift
        // panel.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.UpShowDownDismissAnimation;
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass runs first so the fragment finishes its own dismissal before the listener
        // reacts.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }
}
