/*
 * Shows the account security screen, built from a password status that CommonPresenter fetches.
 * initData wraps the page in a LoadingLayout and requests the status. handleMessage with what
 * 10024 stores the status in statusEntity, updates the login-password row, the phone row and the
 * pay-password title, and then reveals the content. The phone and pay-password clicks read
 * statusEntity to decide between binding a phone, showing the bound number, or verifying the
 * phone, and they do nothing until a status has arrived. Two EventBus subscribers refetch the
 * status after a phone is bound or after a pay-password event with type 11145489.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBindPhone;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.mvp.common.entity.SafetyPasswordStatusEntity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 账号安全
 */
public class AccountSafetyActivity extends MyBaseActivity<CommonPresenter> {
    @BindView(R.id.safety_tv_phonetitle)
    TextView safetyTvPhonetitle;
    @BindView(R.id.safety_tv_phone)
    TextView safetyTvPhone;
    @BindView(R.id.safety_tv_payPwdtitle)
    TextView safetyTvPayPwdtitle;
    @BindView(R.id.safety_tv_phonecontent)
    TextView safetyTvPhonecontent;
    @BindView(R.id.safety_rv_loginPassword)
    RelativeLayout safetyRvLoginPassword;

    /**
     * Created in initData; it keeps the page content hidden until the status reply arrives.
     */
    LoadingLayout loadingLayout;
    /**
     * Holds the last status received, or null before the first reply; the phone and pay-password
     * click branches depend on it.
     */
    SafetyPasswordStatusEntity statusEntity;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_safety;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingLayout = LoadingLayout.wrap(this);
        loadingLayout.showLoading();
        mPresenter.queryPasswordStatus(Message.obtain(this));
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
            case 10024://密码状态
                statusEntity = (SafetyPasswordStatusEntity) message.obj;
                if (statusEntity != null) {
                    // Views are null-checked in case unbind has already cleared them when the
                    // reply comes in. An is_login_password of 0 hides the login-password row, and
                    // any other value shows it.
                    if (null != safetyRvLoginPassword) {
                        safetyRvLoginPassword.setVisibility(statusEntity.is_login_password == 0 ? View.GONE : View.VISIBLE);
                    }
                    if (null != safetyTvPhone && null != safetyTvPhonecontent && null != safetyTvPhonetitle) {
                        if (statusEntity.mobile_status == 0) {
                            safetyTvPhonetitle.setText("绑定手机");
                            safetyTvPhonecontent.setText("为保证账户安全请绑定手机");
                            safetyTvPhone.setText("未绑定");
                            safetyTvPhone.setTextColor(Color.parseColor("#FE6600"));
                        } else {
                            safetyTvPhonetitle.setText("手机号码");
                            safetyTvPhonecontent.setText("若手机更换请尽快修改");
                            // Masks the middle digits, so 13800001111 becomes 138****1111;
                            // mobile_num needs at least 11 characters here, or substring throws.
                            safetyTvPhone.setText(statusEntity.mobile_num.substring(0, 3) + "****" + statusEntity.mobile_num.substring(7, 11));
                            safetyTvPhone.setTextColor(Color.parseColor("#ACACAC"));
                        }
                    }
                    if (null != safetyTvPayPwdtitle) {
                        if (statusEntity.is_user_pay_pass_word == 0) {
                            safetyTvPayPwdtitle.setText("设置支付密码");
                        } else {
                            safetyTvPayPwdtitle.setText("修改支付密码");
                        }
                    }
                }
                // Content is shown even when the payload is null, so the loading view never stays
                // up after a 10024 reply.
                if (null != loadingLayout) {
                    loadingLayout.showContent();
                }
                break;
        }
    }

    @OnClick({R.id.safety_rv_loginPassword, R.id.safety_rv_binPhone, R.id.safety_rv_payPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.safety_rv_loginPassword://登录密码
                ArtUtils.startActivity(CompileLoginPwdActivity.class);
                break;
            case R.id.safety_rv_binPhone://绑定手机
                // A click on this row is ignored until a status has loaded. mobile_status 0 opens
                // binding; any other value shows the bound number.
                if (null != statusEntity) {
                    if (statusEntity.mobile_status == 0) {
                        BindPhoneActivity.startActivity(this, BindPhoneActivity.TYPE_ACCOUNT_SAFETY);
                    } else {
                        BindPhoneShowActivity.startActivity(this, statusEntity.mobile_num);
                    }
                }
                break;
            case R.id.safety_rv_payPassword://支付密码
                if (null != statusEntity) {
                    // 未绑定手机时先提示去绑定手机
                    if (statusEntity.mobile_status == 0) {
                        // Without a bound phone, the pay password row only offers binding. Only a
                        // callback with which equal to 3000 starts BindPhoneActivity, and any
                        // other value does nothing here.
                        new PromptDialog()
                                .setTitle("")
                                .setContent("为了账户安全请先绑定手机，再设置支付密码")
                                .setDimAmount(0.7f)
                                .setGravityAnmation(Gravity.CENTER, -1)
                                .setLeftBtnTitle("取消")
                                .setRightBtnTitle("去绑定")
                                .setPromptListener(new PromptDialog.PromptListener() {
                                    @Override
                                    public void onButtonListener(int which) {
                                        if (which == 3000) {
                                            BindPhoneActivity.startActivity(AccountSafetyActivity.this, BindPhoneActivity.TYPE_ACCOUNT_SAFETY);
                                        }
                                    }
                                })
                                .show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
                    } else {
                        // 11145489 matches the pwdType that eventCompilePayPassWord checks before
                        // refreshing the status.
                        VerificationPhoneActivity.startActivity(this, 11145489, statusEntity.mobile_num);
                    }
                }
                break;
        }
    }

    /**
     * 绑定手机成功
     */
    @Subscriber(tag = "event_bind_phone")
    public void eventBindPhone(EventBindPhone eventBindPhone) {
        // Refetches the status so the phone row can switch from unbound to the masked number; the
        // loading view is not shown again for this refresh.
        mPresenter.queryPasswordStatus(Message.obtain(this));
    }

    /**
     * 编辑支付密码成功 当为修改支付密码的时候 要刷新
     */
    @Subscriber(tag = "event_compile_pay_password")
    public void eventCompilePayPassWord(EventCompilePayPassword eventCompilePayPassword) {
        // Events with any other pwdType are ignored.
        if (eventCompilePayPassword.pwdType == 11145489) {
            mPresenter.queryPasswordStatus(Message.obtain(this));
        }
    }
}
