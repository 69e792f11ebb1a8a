/*
 * First step of changing the shop management password: the user types the current password and the
 * server checks it before the flow moves on. When the input view reports a complete entry,
 * inputFinished encrypts the password and asks ShopPresenter to judge it. The reply arrives in
 * handleMessage with code 10031. A failed check clears the input and offers a retry or a path to
 * phone verification; a pass opens ShopCompilePwdSecondActivity with the same plain password and
 * closes this screen.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.os.Bundle;
import android.view.Gravity;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.mvp.live.view.PromptDialog;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ShopCompilePwdFirstAcitivty extends MyBaseActivity<ShopPresenter> implements PaymentInputView.onPasswordListener {
    @BindView(R.id.paymentPwdView)
    PaymentInputView paymentPwdView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this activity as the input listener. Without it inputFinished is never called
        // and nothing is sent.
        paymentPwdView.setComparePassword(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile_password_first;
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        // Only code 10031 is handled; any other message is ignored.
        switch (msg.what) {
            case 10031:
                // Only the value "0" in is_pass_input_success counts as failure; any other string
                // leads to the success branch.
                if (JsonUtil.getString(((JsonElement) msg.obj).toString(), "is_pass_input_success").equals("0")) {
                    // Clears the typed digits before showing the dialog, so a retry starts from an
                    // empty field.
                    paymentPwdView.cleanPsd();
                    try {
                        // The dialog says the merchant management password is wrong. It shows
                        // retry on the left button and forgot-password on the right.
                        new PromptDialog()
                                .setTitle("")
                                .setContent("商户管理密码错误,请重试")
                                .setGravityAnmation(Gravity.CENTER, -1)
                                .setDimAmount(.7f)
                                .setLeftBtnTitle("重试")
                                .setRightBtnTitle("忘记密码")
                                .setPromptListener(new PromptDialog.PromptListener() {
                                    @Override
                                    public void onButtonListener(int whichButton) {
                                        // Only button code 3000, the forgot-password button, is
                                        // acted on. Any other button does nothing here, so the
                                        // cleared input stays ready for a new try.
                                        switch (whichButton) {
                                            case 3000://忘记密码
                                                // Opens phone verification with type 11154227 and an
                                                // empty code. ShopSettingPwdFirstActivity treats
                                                // this same type as the shop-password case.
                                                VerificationPhoneActivity.startActivity(ShopCompilePwdFirstAcitivty.this, 11154227, "");
                                                break;
                                        }
                                    }
                                })
                                .show(getSupportFragmentManager(), PromptDialog.class.getSimpleName());
                    } catch (Exception e) {
                        // Any exception while building or showing the dialog is only printed, and
                        // the screen keeps the cleared input.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("验证成功");
                    // Reads the still-filled input and passes it in plain form. The next screen
                    // encrypts it again as the old password.
                    ShopCompilePwdSecondActivity.startActivity(this, paymentPwdView.getPasswordString());
                    // Closes this step, so going back from the next screen skips it.
                    finish();
                }
                break;
        }
    }

    @Override
    public void inputFinished(String inputPsd, boolean isSuccess) {
        // Only a complete entry is sent; an incomplete one reports false and is ignored.
        if (isSuccess) {
            try {
                // Sends the value read from paymentPwdView rather than inputPsd, RSA-encrypted
                // with a public key and then escaped. Message.obtain(this) targets this activity,
                // so the reply comes back through handleMessage.
                mPresenter.judgeShopPassword(Message.obtain(this), RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(paymentPwdView.getPasswordString())));
            } catch (Exception e) {
                // An encryption or request error is only printed, so nothing is sent and the user
                // sees no response.
                e.printStackTrace();
            }
        }
    }
}
