/*
 * Builds the room's chat input in code as a PopupWindow holding one horizontal row: barrage
 * checkbox, single-line text field and send button. Text leaves only through send(), reached from
 * the send button or the keyboard's send action, which validates, reports and then dismisses.
 * Every dismissal runs the one listener registered in the constructor, which hides the keyboard
 * and notifies the caller. A successful send therefore yields onSendMessage followed by
 * onSendMessageDismiss.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.library.tool.util.ToastUtils;

/**
 * 直播间输入框: popup above the keyboard with the text field, a 弹幕 switch and the send button.
 * Sending hands the text and the switch state to the listener, then empties the field and closes;
 * closing in any way calls onSendMessageDismiss. A nickname fills the field with "@nickname ".
 */
public class PushSendMessageView extends PopupWindow {

    public interface PushSendMessageListener {
        void onSendMessage(String msg, boolean isBarrage);

        void onSendMessageDismiss();
    }

    private final Context mContext;
    /**
     * May be null; sending and closing then only clear the field and hide the keyboard.
     */
    private final PushSendMessageListener mListener;
    private EditText mInput;
    private CheckBox mBarrage;

    public PushSendMessageView(Context context, String nickName, PushSendMessageListener listener) {
        this.mContext = context;
        this.mListener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
        // Runs after initView because it writes into mInput.
        setNickName(nickName);
        // Registered once here. It fires after send() calls dismiss as well as on outside touches.
        setOnDismissListener(() -> {
            hideKeyboard();
            if (mListener != null) {
                mListener.onSendMessageDismiss();
            }
        });
    }

    private void initView() {
        float density = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        mBarrage = new CheckBox(mContext);
        mBarrage.setText("弹幕");
        mBarrage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The lambda reads mInput, which is created further down. That works because it only runs
        // on a later change of the check state.
        mBarrage.setOnCheckedChangeListener((buttonView, isChecked) ->
                mInput.setHint(isChecked ? "发送弹幕" : "说点什么..."));
        root.addView(mBarrage);

        mInput = new EditText(mContext);
        mInput.setHint("说点什么...");
        mInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Single line plus IME_ACTION_SEND gives the keyboard a send key instead of a newline.
        mInput.setSingleLine(true);
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                // Returning true consumes the send action; any other action falls through to the
                // default handling.
                return true;
            }
            return false;
        });
        // Zero width with weight 1 lets the field take all the space left by the checkbox and the
        // button.
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        inputParams.leftMargin = pad;
        inputParams.rightMargin = pad;
        root.addView(mInput, inputParams);

        TextView send = new TextView(mContext);
        send.setText("发送");
        send.setTextColor(Color.WHITE);
        send.setGravity(Gravity.CENTER);
        send.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFF5A7A);
        background.setCornerRadius(16 * density);
        send.setBackground(background);
        send.setOnClickListener(v -> send());
        root.addView(send);
        setContentView(root);
    }

    /**
     * Starts the text with "@nickName " (an empty name leaves the field as it is).
     */
    public void setNickName(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            // For nickname "Tom" this writes "@Tom " and moves the cursor after the space,
            // replacing any text already in the field.
            mInput.setText(String.format("@%s ", nickName));
            mInput.setSelection(mInput.getText().length());
        }
    }

    private void send() {
        // The text is trimmed, so a field holding only "@Tom " sends "@Tom". Whitespace-only input
        // shows a toast and keeps the popup open.
        String msg = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (mListener != null) {
            // The checkbox state at the moment of sending decides whether the message goes out as
            // a barrage.
            mListener.onSendMessage(msg, mBarrage.isChecked());
        }
        // Cleared before dismissing, so showing this same popup again starts with an empty field.
        mInput.setText("");
        dismiss();
    }

    public void showAtLocationBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Focus is requested once the popup is shown, so the keyboard has an attached field.
        // SHOW_IMPLICIT is only a request that the system may decline.
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, so it closes the keyboard opened for this popup.
            imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        }
    }
}
