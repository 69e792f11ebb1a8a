/*
 * Shows a non-cancelable confirmation dialog about leaving a room, with an info text and two
 * buttons. Only the sure button reports back, by sending a Result to the callback and then
 * dismissing. The other button just dismisses. Every constructor ends in the three-argument one,
 * which inflates the layout, so tvInfo exists before setMessage can be called.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixralio.live.R;
import com.ixralio.live.mvp.version.callback.Callback;
import com.ixralio.live.mvp.version.callback.Result;

public class AbnormalEscRoomDialog extends AppCompatDialog implements View.OnClickListener {


    Callback callback;
    String message;


    AppCompatTextView tvInfo;


    public AbnormalEscRoomDialog(@NonNull Context context, Callback callback) {
        // This chain passes theme 0 and then cancelable false, so the dialog ignores back-press
        // cancel and the theme argument is never used.
        this(context, 0);
        // Only this constructor sets the callback; onClick for the sure button needs it.
        this.callback = callback;
    }

    public AbnormalEscRoomDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, false, null);
    }

    public AbnormalEscRoomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        View rootView = View.inflate(context, R.layout.dialog_anchor_esc_room, null);
        initView(rootView);
        setContentView(rootView);
    }

    private void initView(View rootView) {
        rootView.findViewById(R.id.give_croup).setOnClickListener(this);
        rootView.findViewById(R.id.sure).setOnClickListener(this);
        tvInfo = rootView.findViewById(R.id.info);
    }

    /**
     * Stores the text and shows it at once; it can be called any time after construction.
     */
    public void setMessage(String message) {
        this.message = message;
        tvInfo.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.give_croup:
                dismiss();
                break;
            case R.id.sure:
                callback.onResult(new Result(9999, 1));
                dismiss();
                break;

        }
    }
}
