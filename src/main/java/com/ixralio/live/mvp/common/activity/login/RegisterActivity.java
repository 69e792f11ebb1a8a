/*
 * Drives a registration form with phone, code, password and optional recommender-phone fields.
 * Edits in the code and password fields and the phone widget's inputFinished callback all lead to
 * compileButtonView, which enables the submit button once the form is filled. Clicks check the
 * input, then call CommonPresenter, which answers later through handleMessage. Those answers start
 * a 60-second resend countdown on the code label, or post a login event and close the screen. The
 * countdown timer is built in initData and cancelled in onDestroy, so initData must run before any
 * code request result arrives.
 */
package com.ixralio.live.mvp.common.activity.login;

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
import com.ixralio.live.app.event.EventLogin;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class RegisterActivity extends MyBaseActivity<CommonPresenter> implements PhoneInputEdtextView.PhoneInputListener, TextWatcher {


    @BindView(R.id.login_ev_phone)
    PhoneInputEdtextView loginEvPhone;
    @BindView(R.id.activity_register_recommend)
    PhoneInputEdtextView mRecommendPhone;
    @BindView(R.id.login_ev_code)
    EditText loginEvCode;
    @BindView(R.id.login_tv_querycode)
    TextView loginTvQuerycode;
    @BindView(R.id.login_ev_password)
    EditText loginEvPassword;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Set in initData and cleared in onDestroy; the null checks in handleMessage and onDestroy
     * cover a result or teardown after it has been cleared.
     */
    CountDownTimer countDownTimer;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        loginEvPhone.setPhoneInpuListener(this);
        loginEvCode.addTextChangedListener(this);
        loginEvPassword.addTextChangedListener(this);
        // Runs 60 seconds with a tick each second, so with 45,000 ms left the label shows the
        // prefix plus (45). onFinish re-enables the label that handleMessage disabled when it
        // started the timer.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginTvQuerycode.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
            }

            @Override
            public void onFinish() {
                loginTvQuerycode.setEnabled(true);
                loginTvQuerycode.setText("获取验证码");
            }
        };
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
        // Dispatches on the what code the presenter sets on the Message it was given; any other
        // code is ignored.
        switch (msg.what) {

            case 10012:
                ToastUtils.showShort("获取验证码成功");
                // The label stays disabled until the timer's onFinish, so no second code request
                // can be made during the countdown.
                if (countDownTimer != null) countDownTimer.start();
                loginTvQuerycode.setEnabled(false);
                break;
            case 10019:
                dismissDialog();
                // Subscribers to the "event_login" tag receive the event before this screen
                // finishes; the dialog is dismissed first because the activity is about to go.
                EventBus.getDefault().post(new EventLogin(50000), "event_login");
                finish();
                break;
            // Only the progress dialog from the submit click is closed, leaving the form open for
            // another attempt.
            case 10020:
                dismissDialog();
                break;
        }
    }


    @OnClick({R.id.login_fv_close, R.id.login_tv_querycode, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_fv_close:
                finish();
                break;
            case R.id.login_tv_querycode:
                // The phone number from getRealNumber must be exactly 11 characters and start with
                // 1, so "13800001111" passes and "2380000111" fails; on failure only a toast is
                // shown and no request is sent.
                if (loginEvPhone.getRealNumber().length() != 11 || !loginEvPhone.getRealNumber().startsWith("1")) {
                    ToastUtils.showShort("手机号输入不正确");
                    break;
                }
                mPresenter.queryCode(Message.obtain(this), loginEvPhone.getRealNumber(), "1");
                break;
            case R.id.login_btn:
                if (!ArtUtils.checkPassword(loginEvPassword.getText().toString().trim())) {
                    ToastUtils.showShort("密码输入不规范");
                    break;
                }
                // The recommender phone is optional: it is checked only when its trimmed text is
                // non-blank, then with the same 11-character, leading-1 rule, and an invalid value
                // ends the click without submitting.
                if(!StringUtils.isBlank(mRecommendPhone.getText().toString().trim()) && mRecommendPhone.getRealNumber().length() != 11 | !mRecommendPhone.getRealNumber().startsWith("1")){
                    ToastUtils.showShort("推荐人手机号输入不正确");
                    return;
                }
                // The password is RSA-encrypted with the public key and escaped before it is sent;
                // an exception from encryption or the call is only printed, so no request goes out
                // in that case.
                try {
                    showDialog();
                    mPresenter.registerLoginSubmit(Message.obtain(this), loginEvPhone.getRealNumber(), loginEvCode.getText().toString().trim()
                            , RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(loginEvPassword.getText().toString().trim())), mRecommendPhone.getRealNumber().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void inputFinished(boolean totrue) {
        // The totrue flag is not used here; every call re-checks the whole form.
        compileButtonView();
    }


    //校验所有数据，将按钮变色
    public void compileButtonView() {
        // Requires an 11-character phone and non-blank code and password; the leading-1 rule is
        // enforced only at click time. The disabled branch acts only when the button is currently
        // enabled, so repeated edits do not reset the background.
        if (loginEvPhone.getRealNumber().length() == 11
                && !loginEvCode.getText().toString().trim().isEmpty() && !loginEvPassword.getText().toString().trim().isEmpty()) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        } else {
            if (loginBtn.isEnabled()) {
                loginBtn.setEnabled(false);
                loginBtn.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
            }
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
        // Shared by the code and password fields, so an edit in either re-evaluates the button.
        compileButtonView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the label after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


}
