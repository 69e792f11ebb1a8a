/*
 * Binds a phone number to the account using an SMS code, with the number typed into a
 * PhoneInputEdtextView and the code into an EditText. initData reads inType from the intent, shows
 * the referrer field only for TYPE_OTHER_LOGIN, and prepares a 60-second countdown for the code
 * button. The get-code click checks the number and asks CommonPresenter for a code; the next click
 * submits either the login bind or the plain user bind. handleMessage starts the countdown when a
 * code is sent. After a bind it finishes, then posts an EventBus event or opens the shop entry
 * page, depending on inType.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBindPhone;
import com.ixralio.live.app.event.EventLogin;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;
import com.ixralio.live.mvp.shop.activity.manage.ShopEnteringActivity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * @Description: 绑定手机
 */
public class BindPhoneActivity extends MyBaseActivity<CommonPresenter> implements TextWatcher, PhoneInputEdtextView.PhoneInputListener {
    @BindView(R.id.bind_ev_phone)
    PhoneInputEdtextView bindEvPhone;
    @BindView(R.id.bind_tv_getcode)
    TextView bindTvGetcode;
    @BindView(R.id.bind_ev_code)
    EditText bindEvCode;
    @BindView(R.id.bind_bv_next)
    Button bindBvNext;
    /**
     * Created in initData and cancelled in onDestroy; it starts only on a 10012 reply, so the code
     * button stays disabled during the countdown.
     */
    CountDownTimer countDownTimer;
    //积分支付
    public final static int TYPE_INTEGRAL_PAY = 10000;
    //我的主页
    public final static int TYPE_MINE_HOME = 20000;
    //账号安全
    public final static int TYPE_ACCOUNT_SAFETY = 30000;
    //免密授权-手机号登录-统一登录页-绑定手机号
    public final static int TYPE_OTHER_LOGIN = 40000;

    /**
     * Referrer number input, made visible together with mRecommendView only for TYPE_OTHER_LOGIN;
     * its number is sent only with otherBindPhone.
     */
    @BindView(R.id.activity_bind_phone_recommend)
    PhoneInputEdtextView mRecommendPhone;
    @BindView(R.id.activity_bind_phone_recommend_view)
    View mRecommendView;

    /**
     * Entry type read from the intent, or -1 when the caller gave none; in that case a 10014 bind
     * only finishes the activity.
     */
    private int mInType;

    public static void startActivity(Context context, int intype) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("inType", intype);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int intype, int userform, String id) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("inType", intype);
        intent.putExtra("id", id);
        intent.putExtra("userFrom", userform);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mInType = getIntent().getIntExtra("inType", -1);
        if (mInType == TYPE_OTHER_LOGIN) {
            mRecommendPhone.setVisibility(View.VISIBLE);
            mRecommendView.setVisibility(View.VISIBLE);
        }
        // Ticks once per second for 60 seconds. With 42500 ms left, the label reads 42s重新获取,
        // because integer division drops the fraction.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bindTvGetcode.setText((millisUntilFinished / 1000) + "s重新获取");
            }

            @Override
            public void onFinish() {
                bindTvGetcode.setEnabled(true);
                bindTvGetcode.setText("获取验证码");
            }
        };
        bindEvCode.addTextChangedListener(this);
        bindEvPhone.setPhoneInpuListener(this);
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10012://获取验证码
                ToastUtils.showShort("获取验证码成功");
                if (null != bindTvGetcode) {
                    bindTvGetcode.setEnabled(false);
                }
                if (null != countDownTimer) {
                    countDownTimer.start();
                }
                break;
            case 10014://用户绑定手机
                ToastUtils.showShort("绑定成功");
                finish();
                // Only TYPE_INTEGRAL_PAY and TYPE_ACCOUNT_SAFETY callers receive event_bind_phone
                // with the bound number. TYPE_MINE_HOME opens ShopEnteringActivity instead, and
                // other types just close.
                if (mInType == TYPE_INTEGRAL_PAY || mInType == TYPE_ACCOUNT_SAFETY) {
                    EventBus.getDefault().post(new EventBindPhone(bindEvPhone.getRealNumber()), "event_bind_phone");
                } else if (mInType == TYPE_MINE_HOME) {//跳转到入驻界面
                    ArtUtils.startActivity(ShopEnteringActivity.class);
                }
                break;
            case 10017://登录页-绑定手机号
                dismissDialog();
                // Tags the event_login post with TYPE_OTHER_LOGIN before closing; a 10018 reply
                // only dismisses the dialog that was shown before otherBindPhone.
                EventBus.getDefault().post(new EventLogin(TYPE_OTHER_LOGIN), "event_login");
                finish();
                break;
            case 10018:
                dismissDialog();
                break;
        }
    }

    @OnClick({R.id.bind_tv_getcode, R.id.bind_bv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_tv_getcode:
                // Accepts only 11-digit numbers that start with 1, such as 13800001111. The string
                // "7" is passed unchanged as the last argument of queryCode.
                if (bindEvPhone.getRealNumber().length() != 11 || !bindEvPhone.getRealNumber().startsWith("1")) {
                    ToastUtils.showShort("手机号输入错误");
                    return;
                }
                mPresenter.queryCode(Message.obtain(this), bindEvPhone.getRealNumber(), "7");
                break;
            case R.id.bind_bv_next:
                if (bindEvCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (mInType == TYPE_OTHER_LOGIN) {
                    String id = getIntent().getStringExtra("id");
                    int userFrom = getIntent().getIntExtra("userFrom", -1);
                    // The referrer is optional: a blank field skips this check, and otherwise the
                    // number must have 11 digits and start with 1.
                    if (!StringUtils.isBlank(mRecommendPhone.getText().toString().trim())) {
                        if (mRecommendPhone.getRealNumber().length() != 11 | !mRecommendPhone.getRealNumber().startsWith("1")) {
                            ToastUtils.showShort("推荐人手机号输入不正确");
                            return;
                        }
                    }

                    // Without an id from the intent, nothing is sent and no dialog appears.
                    if (!StringUtils.isBlank(id)) {
                        showDialog();
                        mPresenter.otherBindPhone(Message.obtain(this), bindEvPhone.getRealNumber(), bindEvCode.getText().toString().trim(), id, userFrom, mRecommendPhone.getRealNumber());
                    }
                } else {
                    mPresenter.userBindPhone(Message.obtain(this), bindEvPhone.getRealNumber(), bindEvCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        compileNextView();
    }

    private void compileNextView() {
        // Enables the button only when the phone has 11 digits and the code is non-blank. The
        // disable branch runs only while the button is enabled, so the error background is not
        // reapplied on every keystroke.
        if (bindEvPhone.getRealNumber().length() == 11 && !bindEvCode.getText().toString().trim().isEmpty()) {
            bindBvNext.setEnabled(true);
            bindBvNext.setBackgroundResource(R.drawable.shape_shop_bind_phone_button_success_bg);
        } else {
            if (bindBvNext.isEnabled()) {
                bindBvNext.setEnabled(false);
                bindBvNext.setBackgroundResource(R.drawable.shape_shop_bind_phone_button_error_bg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to bindTvGetcode after the activity is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 手机号是否输入完成
     *
     * @param isComplete true：输入完成
     */
    @Override
    public void inputFinished(boolean isComplete) {
        // PhoneInputEdtextView calls this so that phone edits also re-evaluate the next button,
        // because the TextWatcher watches only the code field.
        compileNextView();
    }
}
