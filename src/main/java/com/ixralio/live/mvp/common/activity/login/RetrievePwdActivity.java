/*
 * Drives a password-reset form: the phone widget and the code and password edits feed
 * compileButtonView, which enables the submit button, and clicks check the input before calling
 * CommonPresenter. Results come back through handleMessage, which starts the 60-second code
 * countdown or shows a toast and closes the screen. Code requests pass "6" to queryCode where
 * registration passes "1", and there is no recommender field. inputFinished also recolors the code
 * label from the phone widget's flag. The timer is created in initData and cancelled in onDestroy.
 */
package com.ixralio.live.mvp.common.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.PhoneInputEdtextView;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class RetrievePwdActivity extends MyBaseActivity<CommonPresenter> implements PhoneInputEdtextView.PhoneInputListener, TextWatcher {

    @BindView(R.id.login_fv_close)
    FrameLayout loginFvClose;
    @BindView(R.id.login_ev_phone)
    PhoneInputEdtextView loginEvPhone;
    @BindView(R.id.login_ev_code)
    EditText loginEvCode;
    @BindView(R.id.login_tv_querycode)
    TextView loginTvQuerycode;
    @BindView(R.id.login_ev_password)
    EditText loginEvPassword;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Set in initData and cleared in onDestroy; the null checks keep a late result or teardown
     * from touching it once it has been cleared.
     */
    CountDownTimer countDownTimer;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_retrieve_password;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        loginEvPhone.setPhoneInpuListener(this);
        loginEvCode.addTextChangedListener(this);
        loginEvPassword.addTextChangedListener(this);
        // Sixty-second countdown with one-second ticks: with 12,000 ms left the label shows the
        // prefix plus (12), and onFinish re-enables the label.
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
        // Reacts to the presenter's what code; codes not listed here are ignored.
        switch (msg.what) {

            case 10012:
                ToastUtils.showShort("获取验证码成功");
                if (countDownTimer != null) countDownTimer.start();
                // Disabled until onFinish, which blocks repeat code requests while the countdown
                // runs.
                loginTvQuerycode.setEnabled(false);
                break;
            case 10023:
                ToastUtils.showShort("找回密码成功,重新登录");
                finish();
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
				// The phone must be exactly 11 characters and start with 1; otherwise a toast is
				// shown and no code is requested.
				if (loginEvPhone.getRealNumber().length() != 11 || !loginEvPhone.getRealNumber().startsWith("1")) {
					ToastUtils.showShort("手机号输入不正确");
					break;
				}
				mPresenter.queryCode(Message.obtain(this), loginEvPhone.getRealNumber(), "6");
				break;
            case R.id.login_btn:
				if (!ArtUtils.checkPassword(loginEvPassword.getText().toString().trim())) {
					ToastUtils.showShort("密码输入不规范");
					break;
				}
				// The new password is RSA-encrypted with the public key and escaped before
				// sending; an exception from either step is only printed and no request is made.
				try {
					showDialog();
					mPresenter.retrievePassword(Message.obtain(this), loginEvPhone.getRealNumber(), loginEvCode.getText().toString().trim()
							, RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(loginEvPassword.getText().toString().trim())));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
        }
    }


    @Override
    public void inputFinished(boolean totrue) {
		// True turns the code label red; false greys it only while the label is enabled, so the
		// look of a running countdown, when the label is disabled, is left alone.
		if (totrue) {
			loginTvQuerycode.setTextColor(Color.parseColor("#ED0F2F"));
		} else {
			if (loginTvQuerycode.isEnabled())
				loginTvQuerycode.setTextColor(Color.parseColor("#CACACA"));
		}
		compileButtonView();
    }


    //校验所有数据，将按钮变色
    public void compileButtonView() {
        // Needs an 11-character phone and non-blank code and password; the leading-1 rule is
        // checked only on click. It disables only when currently enabled, so repeated edits do not
        // re-apply the background.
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
        // Shared by the code and password fields, so typing in either re-checks the button.
        compileButtonView();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from updating the label after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
