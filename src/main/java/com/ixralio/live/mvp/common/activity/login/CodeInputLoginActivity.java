/*
 * Second step of the phone-code login: shows the number passed in by startActivity, waits for the
 * code typed into the PaymentInputView, and submits it through CommonPresenter. Results return to
 * handleMessage by message id. The code-request reply locks the resend button and restarts the
 * 60-second countdown. The login reply either opens RecommendPhoneActivity or posts an EventLogin
 * and closes, and 10016 only clears the entered digits. The countdown is created and started in
 * initData, restarted on each 10012, re-enables the button in onFinish, and is cancelled in
 * onDestroy.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventLogin;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CodeInputLoginActivity extends MyBaseActivity<CommonPresenter> implements PaymentInputView.onPasswordListener {

    @BindView(R.id.login_fv_close)
    FrameLayout loginFvClose;
    @BindView(R.id.input_tv_phone)
    TextView inputTvPhone;
    @BindView(R.id.paymentPwdView)
    PaymentInputView paymentPwdView;
    @BindView(R.id.login_btn)
    Button loginBtn;

    /**
     * Shared by initData, handleMessage and onDestroy. It is set to null after cancel, so a 10012
     * message handled after onDestroy skips the restart.
     */
    CountDownTimer countDownTimer;
    /**
     * 手机号
     */
    private String mPhone;

    /**
     * The number travels under the "phone" extra, which initData reads back into mPhone. A null
     * phone would show as "null" in the header text and would also be sent to the presenter.
     */
    public static void startActivity(Context context, String phone) {
        Intent intent = new Intent(context, CodeInputLoginActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhone = getIntent().getStringExtra("phone");
        inputTvPhone.setText("已发到：+86  " + mPhone);
        paymentPwdView.setComparePassword(this);
        // Counts down 60 s in 1 s ticks. onTick shows whole seconds by integer division, so 42800
        // ms remaining shows as 42.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginBtn.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
            }

            @Override
            public void onFinish() {
                loginBtn.setEnabled(true);
                loginBtn.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
                loginBtn.setText("重新获取");
            }
        }.start();
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10012:                   //获取验证码
                // A code was sent again: lock the button and call start on the same timer, which
                // restarts the count from the full 60 seconds.
                loginBtn.setEnabled(false);
                loginBtn.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                break;
            case 10015:          //验证码登录
                dismissDialog();
                // If obj is not a LoginUserEntity or isNewUser is null, the cast or the equals
                // call throws. Only exactly "1" counts as a new user.
                LoginUserEntity entity = (LoginUserEntity) msg.obj;
                if (entity.isNewUser.equals("1")) {
                    RecommendPhoneActivity.startActivity(this);
                } else {
                    // The "event_login" tag also reaches eventLogin here and in CodeLoginActivity,
                    // and both finish on type 10000.
                    EventBus.getDefault().post(new EventLogin(10000), "event_login");
                    finish();
                }
                break;
            case 10016:
                dismissDialog();
                // Clearing the entered digits lets the user type the code again without deleting
                // it by hand.
                if (paymentPwdView != null) {
                    paymentPwdView.cleanPsd();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.login_fv_close, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_fv_close:                    //关闭按钮
                finish();
                break;
            case R.id.login_btn:                         //重新获取验证码
                // Requests a new code for the same number with the same "1" argument that
                // CodeLoginActivity uses. The reply arrives as 10012 in handleMessage.
                mPresenter.queryCode(Message.obtain(this), mPhone, "1");
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "event_login")
    public void eventLogin(EventLogin eventLogin) {
        // An event of type 10000 or 40000 from any screen closes this one, so a finished login
        // shuts every open step of the flow.
        if (eventLogin.type == 10000 || eventLogin.type == 40000) {
            finish();
        }
    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls, which would otherwise keep writing
        // to loginBtn after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_code_input;
    }

    @Override
    public void inputFinished(String code, boolean isFinish) {
        // Only a complete entry is submitted, and partial entries are ignored. The dialog stays up
        // until handleMessage receives 10015 or 10016.
        if (isFinish) {
            showDialog();
            mPresenter.codeLoginSubmit(Message.obtain(this), mPhone, code);
        }
    }
}
