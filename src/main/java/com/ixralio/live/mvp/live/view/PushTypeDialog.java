/*
 * Shows the available live channels in code as a bottom-sheet DialogFragment. setTypeEntityList
 * copies the entries into the dialog's own list. onCreateView turns each entry into one clickable
 * row inside a ScrollView, so the list must be set before the sheet is shown. Choosing a row
 * passes that entry to the listener and then dismisses; 取消 only dismisses.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixralio.live.R;
import com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择直播频道: bottom sheet listing the channels from Live/get_openlivetypelist; tapping one
 * hands it to the listener and closes the sheet.
 */
public class PushTypeDialog extends DialogFragment {

    public interface PushTypeSelectListener {
        void onSelectPushType(LiveOpenTypeEntity liveOpenTypeEntity);
    }

    /**
     * Owned by the dialog; the setter replaces its contents rather than keeping a reference to the
     * caller's list.
     */
    private final List<LiveOpenTypeEntity> mTypeList = new ArrayList<>();
    private PushTypeSelectListener mListener;

    public PushTypeDialog() {
    }

    public PushTypeDialog setTypeEntityList(List<LiveOpenTypeEntity> typeEntityList) {
        mTypeList.clear();
        // Null leaves the list empty, so the sheet then shows just the title and 取消.
        if (typeEntityList != null) mTypeList.addAll(typeEntityList);
        return this;
    }

    public PushTypeDialog setTypeSelectListener(PushTypeSelectListener listener) {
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
        // Only the top corners are rounded, since the sheet is anchored to the bottom.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);

        TextView title = text(context, "选择直播频道", 0xFF999999, 13);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        // The rows sit in a ScrollView, so a list longer than the screen can be scrolled.
        ScrollView scrollView = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final LiveOpenTypeEntity entity : mTypeList) {
            // Each row shows the entry's typeName and keeps its own entity for the click handler.
            TextView item = text(context, entity.typeName, 0xFF333333, 15);
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    // The listener is told before the dismiss; without a listener, a tap only
                    // closes the sheet.
                    mListener.onSelectPushType(entity);
                }
                dismissAllowingStateLoss();
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        }
        scrollView.addView(list);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View gap = new View(context);
        gap.setBackgroundColor(0xFFF2F2F2);
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (6 * density)));
        TextView cancel = text(context, "取消", 0xFF333333, 15);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        return root;
    }

    private TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background lets the rounded corners show. The sheet spans the full width
        // and uses the up/down animation style.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.UpShowDownDismissAnimation;
        window.setAttributes(params);
    }
}
