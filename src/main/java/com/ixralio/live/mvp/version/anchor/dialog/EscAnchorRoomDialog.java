/*
 * Confirmation dialog for leaving the live room: the cancel button closes it, and the sure button
 * reports a Result through the supplied Callback and then closes it. The message and the cancel
 * label can be replaced after construction.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixralio.live.R;
import com.ixralio.live.mvp.version.callback.Callback;
import com.ixralio.live.mvp.version.callback.Result;

/**
 * 退出直播间
 * 在直播间关闭
 */

public class EscAnchorRoomDialog extends AppCompatDialog implements View.OnClickListener {

    AppCompatTextView tvInfo;
    AppCompatTextView tvCancle;
    Callback callback;
    String message;

    /**
     * Chains down to the three-argument constructor, which inflates the layout and binds the
     * views; the callback is stored afterwards, and the sure button reports through it.
     */
    public EscAnchorRoomDialog(Context context, Callback callback) {
        this(context, 0);
        this.callback = callback;
    }

    public EscAnchorRoomDialog(Context context, int theme) {
        this(context, false, null);
    }

    /**
     * Passes cancelable false to AppCompatDialog, so the back key does not cancel the dialog.
     */
    public EscAnchorRoomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        View view = View.inflate(context, R.layout.dialog_anchor_esc_room, null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        view.findViewById(R.id.cancle).setOnClickListener(this);
        view.findViewById(R.id.sure).setOnClickListener(this);
        tvInfo = view.findViewById(R.id.info);
        tvCancle = view.findViewById(R.id.cancle);
    }

    public void setMessage(String message) {
        this.message = message;
        tvInfo.setText(message);
    }

    public void setCancle(String message) {
        tvCancle.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.sure:
                callback.onResult(new Result(9999, 1));
                dismiss();
                break;
        }
    }
}
