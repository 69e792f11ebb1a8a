/*
 * Shows one notice in a rounded white card: a bold centered title, a fixed-height scrolling body
 * and a confirm text button. The caller sets the entity and listener before showing; onCreateView
 * reads the entity once, so a later setNoticeEntity call does not change a view already built. On
 * confirm the listener gets the notice id and the dialog closes, while onStart sizes the window to
 * 80% of the screen width.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixralio.live.mvp.common.entity.NoticeEntity;

/**
 * 首页公告弹窗: 显示公告标题和内容, 点"我知道了"后回调公告 id (标记已读) 并关闭
 */
public class NoticeDialog extends DialogFragment {

    /**
     * Holds the response wrapper; the notice actually shown is its list field, which may be null.
     */
    private NoticeEntity mNoticeEntity;
    private NoticeDialogListener mListener;

    public void setNoticeEntity(NoticeEntity noticeEntity) {
        this.mNoticeEntity = noticeEntity;
    }

    public void setNoticeDialogListener(NoticeDialogListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // A missing entity or a missing list both give null here, and the card then shows an empty
        // title and body instead of failing.
        NoticeEntity.NoticeBean notice = mNoticeEntity == null ? null : mNoticeEntity.list;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(20);
        root.setPadding(padding, padding, padding, dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText(notice == null ? "" : notice.title);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(context);
        TextView content = new TextView(context);
        content.setText(notice == null ? "" : notice.content);
        content.setTextColor(Color.parseColor("#666666"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Adds 4dp of extra space between lines while keeping the 1x line-height multiplier.
        content.setLineSpacing(dp(4), 1f);
        scrollView.addView(content);
        // The body is capped at 240dp high; longer text scrolls inside the ScrollView instead of
        // growing the card.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240));
        contentParams.topMargin = dp(12);
        root.addView(scrollView, contentParams);

        TextView confirm = new TextView(context);
        confirm.setText("我知道了");
        confirm.setTextColor(Color.parseColor("#FF4A6B"));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, dp(12), 0, 0);
        // The id is sent only when both a listener and a notice exist, but dismiss runs in every
        // case, so the button always closes the dialog.
        confirm.setOnClickListener(v -> {
            if (mListener != null && notice != null) {
                mListener.onNoticeRead(notice.id);
            }
            dismiss();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart; on a 1080px-wide screen the width becomes
        // 864px, and the transparent window background lets the card's rounded corners show.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Implemented by the host; receives the id of the notice that was shown when the user confirms
     * it.
     */
    public interface NoticeDialogListener {
        void onNoticeRead(String noticeId);
    }
}
