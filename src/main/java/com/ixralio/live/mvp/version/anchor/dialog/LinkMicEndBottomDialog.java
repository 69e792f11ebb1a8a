/*
 * Bottom sheet asking the anchor to confirm ending a link-mic session, with title and tip text
 * supplied by the caller. Clicks reach the Agent object bound into the layout; confirming reports
 * a Result through the callback before the sheet closes.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixralio.live.R;
import com.ixralio.live.databinding.DialogLinkPkEndBinding;
import com.ixralio.live.mvp.version.callback.Callback;
import com.ixralio.live.mvp.version.callback.Result;

/**
 * 说明：连麦结束
 */
public class LinkMicEndBottomDialog extends BottomSheetDialog {

    private Callback callback;
    DialogLinkPkEndBinding dialogLinkPkEnd;
    String tips, title;

    public LinkMicEndBottomDialog(Context context, Callback callback, String tips, String title) {
        super(context, R.style.BottomSheetDialog);
        this.callback = callback;
        this.tips = tips;
        this.title = title;
        // Content, agent and texts are applied only when binding succeeds; otherwise the sheet is
        // left without content.
        dialogLinkPkEnd = DataBindingUtil.bind(View.inflate(context, R.layout.dialog_link_pk_end, null));
        if (dialogLinkPkEnd != null) {
            setContentView(dialogLinkPkEnd.getRoot());
            dialogLinkPkEnd.setAgent(new Agent());
            dialogLinkPkEnd.tvTips.setText(tips);
            dialogLinkPkEnd.title.setText(title);
        }
    }

    /**
     * Builds the sheet with a theme only; no layout, agent, callback or texts are attached here.
     */
    public LinkMicEndBottomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public class Agent {
        /**
         * Chooses the action by the clicked view's id; clicks from any other id do nothing.
         */
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_sure_end:
                    // Result(9999, 1) is sent before dismiss, so the callback runs while the sheet
                    // is still showing.
                    callback.onResult(new Result(9999, 1));
                    dismiss();
                    break;
            }
        }
    }
}
