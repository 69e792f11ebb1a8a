/*
 * Collects a phone number for setRecommend after login. The confirm button is enabled only for an
 * 11-digit number and submits it through CommonPresenter. A presenter reply of 10028 or a tap on
 * skip both reach setEvent, which posts EventLogin 10000 and closes. The back control is hidden
 * and the back key ignored, so success or skip are the exits this code offers.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventLogin;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class RecommendPhoneActivity extends MyBaseActivity<CommonPresenter>
        implements PhoneInputEdtextView.PhoneInputListener {
    @BindView(R.id.activity_recommend_phone_tel)
    PhoneInputEdtextView mTelPhone;
    @BindView(R.id.activity_recommend_phone_bt_determine)
    Button  mDetermine;
    @BindView(R.id.rv_back)
    RelativeLayout mRvBack;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RecommendPhoneActivity.class));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the back control, which matches the empty onBackPressed below.
        mRvBack.setVisibility(View.GONE);
        mTelPhone.setPhoneInpuListener(this);
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        // Only 10028 is handled, so any other reply leaves the screen open for another try or
        // skip.
        switch (msg.what) {
            case 10028:
                setEvent();
                break;
        }
    }

    /**
     * Does not call super, so the system back key does nothing here.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @OnClick({R.id.activity_recommend_phone_bt_determine, R.id.activity_recommend_phone_bt_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_recommend_phone_bt_determine:
                mPresenter.setRecommend(Message.obtain(this), mTelPhone.getRealNumber());
                break;
            case R.id.activity_recommend_phone_bt_skip:
                setEvent();
                break;
            default:
                break;
        }
    }

    /**
     * 10000 is one of the EventLogin types LoginActivity.eventLogin finishes on, so a subscribed
     * login screen closes along with this one.
     */
    private void setEvent() {
        EventBus.getDefault().post(new EventLogin(10000), "event_login");
        finish();
    }

    @Override
    public void inputFinished(boolean finish) {
        compileButtonView();
    }

    /**
     * Applies the same 11-digit rule as LoginActivity but has no password check. It resets the
     * background only when the button is currently enabled.
     */
    private void compileButtonView() {
        if (mTelPhone.getRealNumber().length() == 11) {
            mDetermine.setEnabled(true);
            mDetermine.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        } else if (mDetermine.isEnabled()) {
            mDetermine.setEnabled(false);
            mDetermine.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
        }
    }
}
