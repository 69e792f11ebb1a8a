/*
 * Checks the payment password and submits a merchant withdrawal in the same request. The shop id,
 * integral and rate come in as extras. When the input view reports a complete entry, inputFinished
 * encrypts the password and passes everything to saveShopWithdraw. handleMessage then reads the
 * returned status string: it clears the input and offers a retry, opens the withdrawal details on
 * success, or shows the server's message. Both forgot-password routes open
 * VerificationPhoneActivity with the user type and the bound phone from YSJApplication.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.base.YSJApplication;
import com.ixralio.live.app.event.EventShopWithdraw;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.activity.manage.ShopWithdrawInfoActivity;
import com.ixralio.live.mvp.shop.entity.CashWithdrawalEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 校验密码界面
 */
public class VerificationPasswordActivity extends MyBaseActivity<ShopPresenter> implements PaymentInputView.onPasswordListener {
    @BindView(R.id.paymentPwdView)
    PaymentInputView paymentPwdView;

    String mShopID;//商户编号
    String mIntegral;//商户积分
    String mRate;//商户费率

    /**
     * The values are stored as strings under "shopID", "integral" and "rate", and are passed to
     * the presenter unchanged.
     */
    public static void startActivity(Context context, String shopID, String integral, String rate) {
        Intent intent = new Intent(context, VerificationPasswordActivity.class);
        intent.putExtra("shopID", shopID);
        intent.putExtra("integral", integral);
        intent.putExtra("rate", rate);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShopID = getIntent().getStringExtra("shopID");
        mIntegral = getIntent().getStringExtra("integral");
        mRate = getIntent().getStringExtra("rate");
        // This registration is what makes inputFinished fire. Without it nothing is ever
        // submitted.
        paymentPwdView.setComparePassword(this);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -10027:
                // paymentPwdView is set to null by unbind, so this check covers a message that
                // arrives after the views are released.
                if (paymentPwdView != null) {
                    paymentPwdView.cleanPsd();
                }
                break;
            case 10027://校验用户密码是否正确
                //三种状态：0 支付密码不正确，请重试；1 支付密码正确，可以提现；2 弹出服务端返回的提示信息
                CashWithdrawalEntity cashWithdrawalEntity = (CashWithdrawalEntity) msg.obj;
                // The status is compared as a string. A value other than "0", "1" or "2" leaves
                // the screen as it is.
                if (cashWithdrawalEntity.is_pass_input_success.equals("0")) {
                    // Clearing the digits first lets the user type again as soon as the dialog
                    // closes.
                    paymentPwdView.cleanPsd();
                    try {
                        new PromptDialog()
                                .setTitle("")
                                .setContent("支付密码错误,请重试")
                                .setGravityAnmation(Gravity.CENTER, -1)
                                .setDimAmount(0.7F)
                                .setLeftBtnTitle("重试")
                                .setRightBtnTitle("忘记密码")
                                .setPromptListener(new PromptDialog.PromptListener() {
                                    @Override
                                    public void onButtonListener(int buttonId) {
                                        // Only button id 3000 is handled in this listener. Any
                                        // other button id does nothing here.
                                        if (buttonId == 3000) {//忘记密码
                                            VerificationPhoneActivity.startActivity(VerificationPasswordActivity.this, 11145489, YSJApplication.getMBindPhone());
                                        }
                                    }
                                }).show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (cashWithdrawalEntity.is_pass_input_success.equals("1")) {
                    ToastUtils.showShort("提现申请成功");
                    // The integral is posted so listeners can update. The details screen is then
                    // opened with the returned tx_id, and this screen finishes so back navigation
                    // skips it.
                    EventBus.getDefault().post(new EventShopWithdraw(mIntegral), "event_shop_withdraw");
                    ShopWithdrawInfoActivity.startActivity(this, mShopID, cashWithdrawalEntity.tx_id);
                    finish();
                } else if (cashWithdrawalEntity.is_pass_input_success.equals("2")) {
                    // Status "2" shows the server's message. The screen stays open until that
                    // dialog is confirmed.
                    showPaymentDialog(cashWithdrawalEntity.message);
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * 提示对话框
     *
     * @param message
     */
    private void showPaymentDialog(String message) {
        // The listener below acts only on id 3000. It posts an empty EventShopWithdraw on the
        // error topic and closes this screen, so the caller learns that the withdrawal did not
        // complete.
        new PromptDialog()
                .setTitle("温馨提示")
                .setContent(message)
                .setDimAmount(0.5f)
                .setGravityAnmation(Gravity.CENTER, R.style.DownShowDownDismissAnimation)
                .setRightBtnTitle("确定")
                .setBtnShowType(3000)
                .setPromptListener(new PromptDialog.PromptListener() {
                    @Override
                    public void onButtonListener(int buttonId) {
                        if (buttonId == 3000) {//确定
                            EventBus.getDefault().post(new EventShopWithdraw(), "event_shop_withdraw_error");
                            VerificationPasswordActivity.this.finish();
                        }
                    }
                })
                .show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_safety_verification_password;
    }

    @OnClick(R.id.forgetPassowrd)
    public void onViewClicked() {
        // The request always uses the user type 11145489, the same as the dialog's forgot button.
        VerificationPhoneActivity.startActivity(this, 11145489, YSJApplication.getMBindPhone());
    }

    @Override
    public void inputFinished(String password, boolean isSuccess) {
        // A submission is sent only when the entry is complete. If encryption throws, the trace is
        // printed and no request is made.
        if (isSuccess) {
            try {
                // Arguments go in this order: encrypted password, shop id, integral, rate.
                mPresenter.saveShopWithdraw(Message.obtain(this), RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(paymentPwdView.getPasswordString())), mShopID, mIntegral, mRate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
