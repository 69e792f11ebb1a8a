/*
 * SMS verification step before a payment password is set. initData picks the bound phone, from
 * shared preferences for the merchant types or from the extra for the user type, and shows it
 * masked. It also prepares a countdown and links the next button to the code field. A get-code tap
 * calls queryCode, and the 10012 reply starts the 60-second lockout. A next tap calls judgeCode,
 * and the 10013 reply opens ShopSettingPwdFirstActivity with the type and the entered code.
 * onDestroy stops the timer.
 */
package com.ixralio.live.mvp.shop.activity.safety;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DataHelper;

/**
 * 校验手机号码界面
 */
public class VerificationPhoneActivity extends MyBaseActivity<CommonPresenter> {
    @BindView(R.id.shop_tv_phone)
    TextView shopTvPhone;
    @BindView(R.id.shop_ev_code)
    EditText shopEvCode;
    @BindView(R.id.shop_tv_getcode)
    TextView shopTvGetcode;
    @BindView(R.id.shop_bv_next)
    Button shopBvNext;

    /**
     * The two numbers that count as merchant types select scene "4" in the presenter calls below,
     * and every other value selects "5".
     */
    private int mInType;//设置支付密码的方式：11145489 用户，11149858、11154227 商户
    private String mShopBindPhone;//绑定的手机号码
    CountDownTimer countDownTimer;

    public static void startActivity(Context context, int inType, String phone) {
        Intent intent = new Intent(context, VerificationPhoneActivity.class);
        intent.putExtra("inType", inType);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mInType = getIntent().getIntExtra("inType", -1);
        // For a type that matches neither branch, mShopBindPhone stays null and is passed to the
        // presenter as null.
        if (mInType == 11154227 || mInType == 11149858) {
            mShopBindPhone = DataHelper.getStringSF(YSJApplication.getContext(), "shopBindPhone");
        } else if (mInType == 11145489) {
            mShopBindPhone = getIntent().getStringExtra("phone");
        }
        // Masking works only on exactly 11 characters, for example 12345678901 becomes
        // 123****8901. Any other length leaves the label as the layout defines it.
        if (mShopBindPhone != null && mShopBindPhone.length() == 11)
            shopTvPhone.setText("验证码将发送至您绑定的手机" + mShopBindPhone.substring(0, 3) + "****" + mShopBindPhone.substring(7, 11));
        // The timer is 60000 ms with 1000 ms ticks. It is created here but started only when the
        // code-sent message arrives.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division, so 59500 ms left shows as 59s.
                shopTvGetcode.setText(millisUntilFinished / 1000 + "s" + "重新获取");
            }

            @Override
            public void onFinish() {
                // The label is disabled on the code-sent message, so this makes it tappable again
                // after the countdown ends.
                shopTvGetcode.setEnabled(true);
                shopTvGetcode.setText("获取验证码");
            }
        };
        shopEvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mEditable) {
                // Trimming means input made only of spaces counts as empty and keeps the button
                // disabled.
                if (mEditable.toString().trim().isEmpty()) {
                    if (shopBvNext.isEnabled()) {
                        shopBvNext.setEnabled(false);
                        shopBvNext.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
                    }
                } else {
                    shopBvNext.setEnabled(true);
                    shopBvNext.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
                }
            }
        });
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10012://验证码已发送，开始倒计时
                // These checks cover a reply that arrives after unbind or onDestroy has cleared
                // the field.
                if (shopTvGetcode != null) {
                    shopTvGetcode.setEnabled(false);
                }
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                break;
            case 10013://确认验证码正确
                ToastUtils.showShort("验证通过");
                //跳向设置密码界面
                ShopSettingPwdFirstActivity.startActivity(this, mInType, shopEvCode.getText().toString().trim());
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_safety_verification_phone;
    }

    @OnClick({R.id.shop_tv_getcode, R.id.shop_bv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_tv_getcode:
                // A tap during the countdown is blocked only because the label is disabled on the
                // code-sent message.
                mPresenter.queryCode(Message.obtain(this), mShopBindPhone, mInType == 11154227 || mInType == 11149858 ? "4" : "5");
                break;
            case R.id.shop_bv_next:
                mPresenter.judgeCode(Message.obtain(this), mShopBindPhone, shopEvCode.getText().toString().trim(), mInType == 11154227 || mInType == 11149858 ? "4" : "5");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops onTick and onFinish from touching views that are
        // about to be unbound.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
