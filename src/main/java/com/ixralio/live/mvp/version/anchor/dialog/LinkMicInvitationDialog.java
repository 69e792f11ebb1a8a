/*
 * Fragment dialog shown when another anchor invites this one to a link-mic, PK or rematch session.
 * Its arguments carry the inviter's info and a type code "1", "2" or "3" that picks the title and
 * the word used in the invitation text. Refuse and accept both send linkMicResponse through the
 * LivePresenter; refusing closes the dialog at once, while accepting leaves it open until showList
 * broadcasts an EventLinkMic and dismisses. A ten-second CountDownTimer, started when the view is
 * built, counts down on the refuse button and closes the dialog when it runs out.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixralio.live.R;
import com.ixralio.live.app.event.EventLinkMic;
import com.ixralio.live.databinding.DialogLinkMicInvitationBinding;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicSend;
import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;
import com.ixralio.live.mvp.version.anchor.viewfeature.ILinkMicResponseView;
import com.ixralio.live.mvp.version.base.BaseFragmentDialog;
import com.ixralio.live.mvp.version.util.DensityUtil;
import com.ixralio.live.mvp.version.util.ImageParseUtil;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 说明：连麦接收到邀请连麦
 */
public class LinkMicInvitationDialog extends BaseFragmentDialog<LivePresenter> implements ILinkMicResponseView {

    private DialogLinkMicInvitationBinding dialogLinkMicInvitationBinding;
    AppCompatImageView imageOther;
    AppCompatTextView tvRefuse, tvTitle, tvOther, tvInvitation, tvAccept;
    LinkMicUserInfoEntity linkMicUserInfoEntity;
    /**
     * type is the raw code from the arguments; typeStr is the label placed into the invitation
     * sentence.
     */
    String type, typeStr;
    /**
     * 10秒定时器
     */
    CountDownTimer timer;

    /**
     * Packs the entity and the type into the fragment arguments, where initData reads them back.
     */
    public static LinkMicInvitationDialog newInstance(LinkMicUserInfoEntity linkMicUserInfoEntity, String type) {
        LinkMicInvitationDialog dialogFragment = new LinkMicInvitationDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("linkMicUserInfoEntity", linkMicUserInfoEntity);
        bundle.putString("type", type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() == null || getActivity() == null) return;
        linkMicUserInfoEntity = getArguments().getParcelable("linkMicUserInfoEntity");
        type = getArguments().getString("type");
        switch (type) {
            case "1":   //连麦
                tvTitle.setText(getString(R.string.link_mic_ing));
                typeStr = "连麦";
                break;
            case "2":   //pk
                tvTitle.setText(getString(R.string.pk_invation_ing));
                typeStr = "PK";
                break;
            case "3":   //再来一局
                tvTitle.setText("再来一局邀请中");
                typeStr = "再来一局";
                break;
        }

        // Sex 0 selects the secrecy icon and 1 the male icon; any other value, and a null entity,
        // falls through to the female icon.
        if (linkMicUserInfoEntity != null && linkMicUserInfoEntity.sex == 0) {
            tvOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_secrecy), null);
        } else if (linkMicUserInfoEntity != null && linkMicUserInfoEntity.sex == 1) {
            tvOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_man), null);
        } else {
            tvOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.icon_sex_women), null);
        }

        if (linkMicUserInfoEntity != null) {
            ImageParseUtil.showCircleImage(getActivity(), imageOther, linkMicUserInfoEntity.head_url);
            tvOther.setText(linkMicUserInfoEntity.nick_name);
            if (!TextUtils.isEmpty(linkMicUserInfoEntity.nick_name)) {
                String name_target = linkMicUserInfoEntity.nick_name;
                // Names longer than 10 characters are cut to their first 7 plus "...", so a
                // 12-character name is shown as 10 characters.
                if (linkMicUserInfoEntity.nick_name.length() > 10) {
                    name_target = linkMicUserInfoEntity.nick_name.substring(0, 7) + "...";
                }
                tvInvitation.setText(String.format("来自 “%s” 主播的%s申请", name_target, typeStr));
            }
        }


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogLinkMicInvitationBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_link_mic_invitation, container, false);
        init();
        return dialogLinkMicInvitationBinding.getRoot();
    }

    public void init() {
        tvRefuse = dialogLinkMicInvitationBinding.refuse;
        tvTitle = dialogLinkMicInvitationBinding.title;
        imageOther = dialogLinkMicInvitationBinding.ivOther;
        tvOther = dialogLinkMicInvitationBinding.otherName;
        tvInvitation = dialogLinkMicInvitationBinding.invitationTips;
        tvAccept = dialogLinkMicInvitationBinding.accept;
        tvRefuse.setText("拒绝");
        tvRefuse.setOnClickListener(v -> {
            // Response code "2" marks a refusal, and the dialog closes without waiting for the
            // reply; u_id comes from the entity read in initData.
            mPresenter.linkMicResponse(this, String.valueOf(linkMicUserInfoEntity.u_id), "2", String.valueOf(type));
            dismiss();
        });
        // Accept sends "1" and keeps the dialog open; showList closes it once the presenter
        // delivers the reply.
        tvAccept.setOnClickListener(v -> mPresenter.linkMicResponse(this, String.valueOf(linkMicUserInfoEntity.u_id), "1", String.valueOf(type)));
        timer = new CountDownTimer(10000, 1000) {//倒计时使用CountDownTimer工具类
            @Override
            public void onTick(long l) {
                // Shows whole seconds left, rounded down: with 9400 ms remaining the button reads
                // "拒绝(9s)".
                tvRefuse.setText(String.format("拒绝(%ss)", l / 1000));
            }

            @Override
            public void onFinish() {
                // The state-loss variant lets the timeout close the dialog even if the host has
                // already saved its state.
                dismissAllowingStateLoss();
            }
        }.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes 81% of display width and 34% of display height, with centre gravity, to
        // setDialogStyle; on a 1080 by 2340 display the int casts give 874 by 795 pixels.
        setDialogStyle((int) (DensityUtil.getDisplayWidthPixels() * 0.81F), ((int) (DensityUtil.getDisplayHeightPixels() * 0.34F)), Gravity.CENTER);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }


    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getContext()));
    }

    @Override
    public void showList(LinkMicSend linkMicSend) {
        // Posts with the tag "event_link_mic", so only subscribers registered for that tag receive
        // it; the reply's type and room_type travel with the inviter's entity.
        EventBus.getDefault().post(new EventLinkMic(linkMicUserInfoEntity, linkMicSend.type, linkMicSend.room_type), "event_link_mic");
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the countdown so onFinish cannot call dismissAllowingStateLoss after the dialog
        // has already closed; onDestroyView cancels it again for the same reason.
        if (null != timer) timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != timer) timer.cancel();
    }
}
