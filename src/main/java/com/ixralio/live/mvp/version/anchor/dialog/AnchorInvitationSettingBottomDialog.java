/*
 * Shows a bottom dialog with two switches for live invitation settings: accepting link and PK
 * invitations, and accepting them only from followed users. initView inflates the layout and calls
 * the no-argument initData. That sets the texts, requests the current settings from LivePresenter
 * and registers the switch listeners. showSetting stores the returned entity and sets both
 * switches. Each toggle sends both settings to modifyAnchorInvitationSetting: first the accept
 * value, then the followed-only value, read from the switch being changed or from the cached
 * entity.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.ixralio.live.R;
import com.ixralio.live.databinding.BottomDialogSettingPkBinding;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.version.anchor.entity.AnchorInvitationEntity;
import com.ixralio.live.mvp.version.anchor.viewfeature.IAnchorInvitationSettingView;
import com.ixralio.live.mvp.version.base.BaseFragmentDialog;
import com.ixralio.live.mvp.version.util.DensityUtil;

import me.jessyan.art.utils.ArtUtils;

//邀请设置
public class AnchorInvitationSettingBottomDialog extends BaseFragmentDialog<LivePresenter> implements IAnchorInvitationSettingView {
    private BottomDialogSettingPkBinding bottomDialogSettingPkBinding;
    private Context context;
    /**
     * Null until showSetting delivers the current settings; the switch listeners read it to resend
     * the value of the setting that was not toggled.
     */
    AnchorInvitationEntity settingEntity;

    /**
     * Takes no arguments; the settings are fetched from the presenter once the view is built.
     */
    public static AnchorInvitationSettingBottomDialog newInstance() {
        AnchorInvitationSettingBottomDialog fragment = new AnchorInvitationSettingBottomDialog();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bottomDialogSettingPkBinding = DataBindingUtil.inflate(inflater,
                R.layout.bottom_dialog_setting_pk, container, false);
        // Setup runs here, after the binding exists, because the Bundle-taking initData below is
        // left empty.
        initData();
        return bottomDialogSettingPkBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Full width, with the height set to 28% of the display height; for example, a
            // 2000-pixel display gives a 560-pixel dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getDisplayHeightPixels() * 0.28f));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }

    public void initData() {
        bottomDialogSettingPkBinding.tvFollowTips.setText("只接受我关注的人的邀请");
        bottomDialogSettingPkBinding.tvPkTips.setText("接受连麦、PK邀请");
        bottomDialogSettingPkBinding.title.setText("邀请设置");
        // Sent before the listeners are attached; the reply arrives through showSetting.
        mPresenter.anchorInvitation(this);
        bottomDialogSettingPkBinding.settingAcceptPk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning this on sends accept "1" together with followed-only "2"; turning it off
                // sends accept "2" and keeps the cached followed-only value.
                if (isChecked) {
                    //取消只接收我关注的人邀请
                    mPresenter.modifyAnchorInvitationSetting(AnchorInvitationSettingBottomDialog.this, "1", "2");
                } else if (settingEntity != null) {
                    // Reads settingEntity, so nothing is sent until showSetting has delivered a
                    // non-null entity.
                    mPresenter.modifyAnchorInvitationSetting(AnchorInvitationSettingBottomDialog.this, "2", String.valueOf(settingEntity.guanzhu_lianmai));
                }
            }
        });
        bottomDialogSettingPkBinding.settingAcceptFollow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning followed-only on sends accept "2" with followed-only "1"; turning it off
                // keeps the cached accept value and sends followed-only "2".
                if (isChecked) {
                    mPresenter.modifyAnchorInvitationSetting(AnchorInvitationSettingBottomDialog.this, "2", "1");
                } else if (settingEntity != null) {
                    mPresenter.modifyAnchorInvitationSetting(AnchorInvitationSettingBottomDialog.this, String.valueOf(settingEntity.receive_lianmai), "2");
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showSetting(AnchorInvitationEntity settingEntity) {
        // A null entity is stored too, which keeps both listeners' off branches from sending
        // anything.
        this.settingEntity = settingEntity;
        if (settingEntity == null) {
            return;
        }
        // Each switch is checked only for a value of exactly 1; every other value leaves it
        // unchecked.
        bottomDialogSettingPkBinding.settingAcceptPk.setChecked(settingEntity.receive_lianmai == 1);
        bottomDialogSettingPkBinding.settingAcceptFollow.setChecked(settingEntity.guanzhu_lianmai == 1);
    }

    @Override
    public void setData(Object data) {

    }
}
