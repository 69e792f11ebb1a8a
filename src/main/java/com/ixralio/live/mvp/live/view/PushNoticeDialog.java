/*
 * Builds the live-room notice editor in code as a PopupWindow with a fixed title, a multi-line
 * input and two pill buttons. The constructor first sets the popup up for keyboard input, then
 * builds the views, and only then loads the current notice into the field. Results leave only
 * through the listener, from the two buttons. A touch outside closes the popup without calling any
 * listener method.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.library.tool.util.ToastUtils;

/**
 * 直播公告: the anchor's notice editor, shown at the bottom of the room. 发布 hands the text to
 * onNoticeSend (an empty text is refused), 删除 calls onNoticeDelete; both close the editor.
 */
public class PushNoticeDialog extends PopupWindow {

    public interface PushNoticeDialogListener {
        void onNoticeSend(String notice);

        void onNoticeDelete();
    }

    private final Context mContext;
    /**
     * May be null; the buttons still clear the field or dismiss without it.
     */
    private final PushNoticeDialogListener mListener;
    /**
     * Created in initView and read by both button handlers and by setmNoticeContent.
     */
    private EditText mInput;

    public PushNoticeDialog(Context context, String noticeContent, PushNoticeDialogListener listener) {
        this.mContext = context;
        this.mListener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable together with INPUT_METHOD_NEEDED lets the EditText take focus and raise the
        // soft keyboard. ADJUST_RESIZE then resizes the popup window around the keyboard.
        setFocusable(true);
        // With the transparent background set above, a touch outside dismisses the popup, and no
        // listener method is called in that case.
        setOutsideTouchable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
        // Must follow initView, which is where mInput is created.
        setmNoticeContent(noticeContent);
    }

    private void initView() {
        float density = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = 12 * density;
        // Radii come as x/y pairs starting top-left and going clockwise. Only the top corners are
        // rounded (12dp, 36px at density 3.0), and the bottom edge, which sits on the screen
        // bottom, stays square.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(mContext);
        title.setText("直播公告");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mInput = new EditText(mContext);
        mInput.setHint("请输入公告内容");
        mInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mInput.setGravity(Gravity.TOP | Gravity.START);
        mInput.setMinLines(3);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.topMargin = pad / 2;
        root.addView(mInput, inputParams);

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = pad;
        TextView delete = button("删除公告", 0xFF999999, density);
        // Deletion ignores the typed text: the listener is told, the field is emptied and the
        // popup closes.
        delete.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onNoticeDelete();
            }
            mInput.setText("");
            dismiss();
        });
        buttons.addView(delete, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
        View space = new View(mContext);
        // A blank spacer 16dp wide keeps the two equally weighted buttons apart.
        buttons.addView(space, new LinearLayout.LayoutParams(pad, 1));
        TextView send = button("发布", 0xFFFF5A7A, density);
        send.setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty. In that case a toast
            // is shown and the popup stays open with the text kept.
            String notice = mInput.getText().toString().trim();
            if (TextUtils.isEmpty(notice)) {
                ToastUtils.showShort("请输入公告内容");
                return;
            }
            if (mListener != null) {
                mListener.onNoticeSend(notice);
            }
            dismiss();
        });
        buttons.addView(send, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
        root.addView(buttons, buttonsParams);
        setContentView(root);
    }

    private TextView button(String text, int color, float density) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // A 20dp radius on a 40dp-high button gives fully round ends.
        background.setCornerRadius(20 * density);
        button.setBackground(background);
        return button;
    }

    /**
     * Puts the current notice in the editor.
     */
    public void setmNoticeContent(String noticeContent) {
        // Null becomes an empty field. The cursor is placed after the last character, so typing
        // appends.
        mInput.setText(noticeContent == null ? "" : noticeContent);
        mInput.setSelection(mInput.getText().length());
    }

    public void showAtLocationBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
