/*
 * Displays the phone number passed in through the "phone" intent extra. When the next button is
 * tapped, it opens BindPhoneActivity with TYPE_ACCOUNT_SAFETY. The screen closes itself when an
 * EventBindPhone tagged event_bind_phone is posted.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBindPhone;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class BindPhoneShowActivity extends MyBaseActivity<CommonPresenter> {
    @BindView(R.id.bind_ev_phone)
    PhoneInputEdtextView bindEvPhone;

    /**
     * Callers must go through this method so that the "phone" extra read in initData is set; a
     * null phone leaves the field with no text.
     */
    public static void startActivity(Context con, String phone) {

        Intent intent = new Intent(con, BindPhoneShowActivity.class);
        intent.putExtra("phone", phone);
        con.startActivity(intent);
    }


    @Subscriber(tag = "event_bind_phone")
    public void eventBindPhone(EventBindPhone eventBindPhone) {
        finish();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindEvPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.bind_bv_next)
    public void onViewClicked() {
        BindPhoneActivity.startActivity(this, BindPhoneActivity.TYPE_ACCOUNT_SAFETY);
    }
}
