/*
 * Bottom sheet where the anchor chooses how to start a PK: a random match or inviting a chosen
 * anchor. The layout's data-binding variable agent receives the clicks. Each choice reports a
 * fixed result code to the caller's Callback and closes the sheet.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixralio.live.R;
import com.ixralio.live.databinding.DialogChoicePkTypeBinding;
import com.ixralio.live.mvp.version.callback.Callback;
import com.ixralio.live.mvp.version.callback.Result;

public class PKChoiceTypeBottomDialog extends BottomSheetDialog {


    Callback callback; //pk方式的回调

    public PKChoiceTypeBottomDialog(@NonNull Context context, Callback callback) {
        // The theme constructor does the inflation first and the callback is stored afterwards;
        // clicks can only arrive after construction, so this order works.
        this(context,R.style.BottomSheetDialog);
        this.callback = callback;
    }

    public PKChoiceTypeBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
        View view =View.inflate(context, R.layout.dialog_choice_pk_type,null);
        DialogChoicePkTypeBinding binding = DataBindingUtil.bind(view);

        if(binding!=null) {
           setContentView(binding.getRoot());
           binding.setAgent(new Agent());
        }
    }

    public class Agent {

        public void onClick(View view){
            // The text and icon of each option share one case: either random-option id reports
            // 10002, either invitation-option id reports 10003, and other ids do nothing.
            switch (view.getId()){
                case R.id.tv_pk_random:   // 随机pk
                case R.id.pk_random:
                    callback.onResult(new Result(10002,null));
                    PKChoiceTypeBottomDialog.this.dismiss();
                    break;
                case R.id.tv_pk_anchor:   //邀请指定主播pk
                case R.id.pk_invitation_anchor:
                    callback.onResult(new Result(10003,null));
                    PKChoiceTypeBottomDialog.this.dismiss();
                    break;
            }
        }
    }


}
