/*
 * Confirmation screen shown after a successful gift claim; it loads no data and ignores presenter
 * messages. Either of its two buttons posts an EventHonorGift tagged
 * event_user_gift_receive_success and then finishes, which makes ReceivePrizesActivity reload the
 * gift beneath it.
 */
package com.ixralio.live.mvp.user.activity.honor;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventHonorGift;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 成功领取礼物页面
 */
public class ReceivePrizesSuccessActivity extends MyBaseActivity<UserPresenter> {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recieve_prizes_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @OnClick({R.id.activity_receive_prizes_success_bt_back, R.id.activity_receive_prizes_tv_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.activity_receive_prizes_success_bt_back://返回
            case R.id.activity_receive_prizes_tv_confirm:
                // The tag must match the @Subscriber tag in ReceivePrizesActivity exactly,
                // otherwise the claim screen keeps showing the old status.
                EventBus.getDefault().post(new EventHonorGift(), "event_user_gift_receive_success");
                finish();
                break;
        }
    }
}
