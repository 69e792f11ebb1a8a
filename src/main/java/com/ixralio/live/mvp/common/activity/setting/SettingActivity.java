/*
 * A menu screen whose rows all report taps to onViewClicked, which branches on the tapped view's
 * id. Four rows start other activities, and the logout row opens a confirm dialog. The screen has
 * no presenter and ignores messages. Only confirming the dialog calls logout. Its order matters
 * because the push alias is removed with the user ID before the stored user is cleared.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBusTags;
import com.ixralio.live.app.event.EventLoginout;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.user.activity.UserBlackActiivty;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.simple.eventbus.EventBus;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.Message;

/**
 * 设置 (从"我的"页打开): 账号与安全, 推送设置, 黑名单, 关于我们, 以及退出登录
 */
public class SettingActivity extends MyBaseActivity<IPresenter> {
    @BindView(R.id.setting_tv_logout)
    TextView settingTvLogout;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the logout row when no user is logged in, since there is no account to leave.
        settingTvLogout.setVisibility(UserHelper.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter: this screen makes no requests, and handleMessage has nothing to receive.
        return null;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
    }

    @OnClick({R.id.setting_tv_safety, R.id.setting_tv_push, R.id.setting_tv_black, R.id.setting_tv_about, R.id.setting_tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_tv_safety:
                startActivity(new Intent(this, AccountSafetyActivity.class));
                break;
            case R.id.setting_tv_push:
                startActivity(new Intent(this, PushSettingActivity.class));
                break;
            case R.id.setting_tv_black:
                startActivity(new Intent(this, UserBlackActiivty.class));
                break;
            case R.id.setting_tv_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.setting_tv_logout:
                // Cancel passes no listener, so it only closes the dialog. Only the positive
                // button signs out.
                new AlertDialog.Builder(this)
                        .setMessage("确定退出当前账号吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("退出", (dialog, which) -> logout())
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Signs the user out the same way a forced sign-out does (push alias, IM, stored user), then
     * tells the open screens through "event_login_out".
     */
    private void logout() {
        // getInstance is null-checked, so a missing push agent skips only the alias step.
        PushAgent pushAgent = PushAgent.getInstance(this);
        if (pushAgent != null) {
            // Removed with the user ID before it is cleared below.
            pushAgent.deleteAlias(UserHelper.getUserID(), "ysj", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        }
        TencentImHelper.loginout();
        UserHelper.celarUserInfo();
        // Screens listening on the EVENT_LOGINOUT tag get the event after the user data is already
        // cleared.
        EventBus.getDefault().post(new EventLoginout(), EventBusTags.EVENT_LOGINOUT);
        // Closes settings once the account is gone.
        finish();
    }
}
