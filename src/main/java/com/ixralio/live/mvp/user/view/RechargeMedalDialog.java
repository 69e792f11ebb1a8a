/*
 * Presents a non-cancelable dialog announcing a recharge medal, with its cover, a congratulation
 * text and an optional prize row. The caller sets the entity and listener before showing it.
 * onCreateView blocks every implicit way to close and wires the two buttons, and onStart styles
 * the window and fills the views from the entity. The prize row reports onReceivePrize and closes;
 * the delete icon only closes.
 */
package com.ixralio.live.mvp.user.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import anet.channel.util.StringUtils;

import com.ixralio.live.R;
import com.ixralio.live.mvp.user.entity.RechargeMedalEntity;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * @description 充值勋章弹窗
 */
public class RechargeMedalDialog  extends DialogFragment {

    private ImageView mIvMedalCover;
    private TextView mTvContent;
    private TextView mTvPrize;
    LinearLayout mLlPrize;
    private ImageView mIvDelete;

    private RechargeMedalDialogListener rechargeMedalDialogListener;
    /**
     * Read in onStart, so it must be set before the dialog starts; if it is null the views keep
     * their layout defaults.
     */
    private RechargeMedalEntity rechargeMedalEntity;

    public void setRechargeMedalDialogListener(RechargeMedalDialogListener rechargeMedalDialogListener) {
        this.rechargeMedalDialogListener = rechargeMedalDialogListener;
    }

    public void setRechargeMedalEntity(RechargeMedalEntity rechargeMedalEntity) {
        this.rechargeMedalEntity = rechargeMedalEntity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true consumes both key-down and key-up of Back, so together with the two calls
        // above only the two buttons can close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        View view = inflater.inflate(R.layout.dialog_recharge_medal, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mIvMedalCover = view.findViewById(R.id.dialog_recharge_medal_iv_medal_cover);
        mTvContent = view.findViewById(R.id.dialog_recharge_medal_tv_content);
        mTvPrize = view.findViewById(R.id.dialog_recharge_medal_tv_prize);
        mLlPrize = view.findViewById(R.id.dialog_recharge_medal_ll_prize);
        mIvDelete = view.findViewById(R.id.dialog_recharge_medal_iv_delete);
        mLlPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prize callback needs both listener and entity, but the dialog closes in
                // every case; dismissAllowingStateLoss also works after the host's state has been
                // saved.
                if (rechargeMedalDialogListener != null && rechargeMedalEntity != null) {
                    rechargeMedalDialogListener.onReceivePrize();
                }
                dismissAllowingStateLoss();
            }
        });
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }


    private void initData() {
        if (rechargeMedalEntity == null) {
            return;
        }
        // info is read without a check, so an entity passed in must carry it.
        RechargeMedalEntity.RechargeMedalBean rechargeMedalBean = rechargeMedalEntity.info;
        // A blank cover URL is replaced before loading, and the placeholder image covers the
        // loading state.
        ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                ImageConfigImpl.builder()
                .imageView(mIvMedalCover)
                .placeholder(R.mipmap.ic_default_square)
                .url(StringUtils.isBlank(rechargeMedalBean.cover) ? "" : rechargeMedalBean.cover)
                .build());
        // is_next 1 adds the next threshold and next medal to the text; any other value gives the
        // shorter top-level sentence.
        if (rechargeMedalBean.is_next == 1) {
            //还有下一等勋章
            mTvContent.setText("恭喜您累计充值" + rechargeMedalBean.recharge_total + "元获得" + rechargeMedalBean.name + "勋章，累计充值" + rechargeMedalBean.next_recharge_total + "元将获得" + rechargeMedalBean.next_medal + "勋章。");
        } else {
            //为满级
            mTvContent.setText("恭喜您累计充值" + rechargeMedalBean.recharge_total + "元获得" + rechargeMedalBean.name + "勋章。");
        }
        if (rechargeMedalBean.is_gift == 1) {
            //有奖品
            String content = "您获得了“" + rechargeMedalBean.gift_name + "”奖品，";
            SpannableStringBuilder spanContent = new SpannableStringBuilder(content);
            String blueSpanContent = "去领取>>";
            spanContent.append(blueSpanContent);
            // The span starts where content ends, so only the appended link text is coloured; e.g.
            // a one-character gift name makes content 10 characters long and the span covers 10 to
            // 15.
            spanContent.setSpan(new ForegroundColorSpan(Color.parseColor("#1762DE")),
                    content.length(),
                    spanContent.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mTvPrize.setText(spanContent);
            // Any is_gift other than 1 hides the row, which also puts its click listener out of
            // reach.
            mLlPrize.setVisibility(View.VISIBLE);
        } else {
            //没有奖品
            mLlPrize.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The transparent window background lets the layout's own shape show, while dimAmount 0.5
        // shades the screen behind.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;//背景半透明
        window.setAttributes(params);
        // Runs on every start, so the views are refilled from the current entity each time the
        // dialog comes back to the foreground.
        initData();
    }

    public interface RechargeMedalDialogListener {
        //领取
        void onReceivePrize();
    }
}
