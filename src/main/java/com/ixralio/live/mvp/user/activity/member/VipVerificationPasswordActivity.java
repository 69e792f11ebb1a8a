/*
 * Asks the user for a payment password and, once the input view reports a finished entry, submits
 * a withdrawal of the amount passed in the Intent. The password is RSA-encrypted and escaped, then
 * sent through the presenter as a vip (type 1) or alliance (type 2) withdrawal request. The reply
 * arrives in handleMessage. On success it posts an event with the amount, opens
 * VipCashRecordInfoActivity for the new record id with the same type, and closes. On failure it
 * clears the entered password so the user can try again.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.mvp.shop.activity.safety.VerificationPhoneActivity;
import com.ixralio.live.mvp.shop.entity.CashWithdrawalEntity;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class VipVerificationPasswordActivity extends MyBaseActivity<UserPresenter> implements PaymentInputView.onPasswordListener {

    @BindView(R.id.activity_shop_safety_verification_password_tv_tips)
    TextView mTvTips;
    @BindView(R.id.paymentPwdView)
    PaymentInputView paymentPwdView;
    /**
     * Amount read from the "integral" extra and forwarded unchanged to the request and to the
     * posted event.
     */
    String mIntegral;
    /**
     * Has the same meaning as in VipCashRecordInfoActivity and is passed on to it. It is 0 when
     * the extra is missing, and 0 sends no request.
     */
    private int type;

    public static void startActivity(Context context, String integral, int type) {
        Intent intent = new Intent(context, VipVerificationPasswordActivity.class);
        intent.putExtra("integral", integral);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIntegral = getIntent().getStringExtra("integral");
        type = getIntent().getIntExtra("type", 0);
        mTvTips.setText("请输入野山椒支付密码，以验证身份");
        // Registers this activity as the listener, so inputFinished is called when entry is
        // complete.
        paymentPwdView.setComparePassword(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_safety_verification_password;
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
        switch (message.what) {
            case 10047: {
                CashWithdrawalEntity entity = (CashWithdrawalEntity) message.obj;
                // error_status 0 counts as success and any other value as failure. On success,
                // entity.id becomes the cashID of the detail screen.
                if (entity.error_status == 0) {
                    ToastUtils.showShort("提现申请成功");
                    // Posted under the tag "event_shop_withdraw", so a subscriber must use the
                    // same tag to receive it.
                    EventBus.getDefault().post(new EventShopWithdraw(mIntegral), "event_shop_withdraw");
                    VipCashRecordInfoActivity.startActivity(this, entity.id, type);
                    finish();
                } else {
                    ToastUtils.showShort("提现申请失败");
                    if (paymentPwdView != null) {
                        paymentPwdView.cleanPsd();
                    }
                }
            }
            break;
            // Code 10048 only clears the input; no toast is shown.
            case 10048: {
                if (paymentPwdView != null) {
                    paymentPwdView.cleanPsd();
                }
            }
            break;
        }
    }

    @OnClick(R.id.activity_shop_safety_verification_password_tv_forgotten)
    public void onViewClicked() {
        // Opens the phone check with the fixed value 11145489 and the bound phone number from
        // YSJApplication.
        VerificationPhoneActivity.startActivity(this, 11145489, YSJApplication.getMBindPhone());
    }

    @Override
    public void inputFinished(String passwordString, boolean b) {
        // When b is false, nothing is sent. The password is read again from paymentPwdView instead
        // of from passwordString. An exception during encryption or the request is only printed,
        // and the entered password stays in the view.
        if (b) {
            try {
                switch (type) {
                    case 1:
                        mPresenter.setVipWithdrawApply(Message.obtain(this), mIntegral, RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(paymentPwdView.getPasswordString())));
                        break;
                    case 2:
                        mPresenter.setAllianceWithdrawApply(Message.obtain(this), mIntegral, RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(paymentPwdView.getPasswordString())));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
