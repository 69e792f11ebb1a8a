/*
 * Second step of changing the shop password: the user enters a new password and submits it
 * together with the old one from the first step. The old password arrives as a plain intent extra.
 * On click, both values are RSA-encrypted and sent through ShopPresenter.compileShopPassword. A
 * reply with code 10032 shows a success toast and closes the screen. The input view's completeness
 * callback switches the submit button on and off.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ShopCompilePwdSecondActivity extends MyBaseActivity<ShopPresenter> implements PaymentInputView.onPasswordListener {
    @BindView(R.id.password_btn)
    Button    passwordBtn;
    @BindView(R.id.paymentPwdView)
    PaymentInputView paymentPwdView;
    /**
     * The plain current password passed in by ShopCompilePwdFirstAcitivty. It is null if the extra
     * is absent.
     */
    private String            oldPassword;

    /**
     * Callers pass the already-verified current password, and it travels unencrypted in the
     * intent.
     */
    public static void startActivity(Context context, String oldPW) {
        Intent intent = new Intent(context, ShopCompilePwdSecondActivity.class);
        intent.putExtra("oldPassword", oldPW);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        oldPassword = getIntent().getStringExtra("oldPassword");
        // Without this registration inputFinished never runs, so the button is never enabled.
        paymentPwdView.setComparePassword(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_compile_password_second;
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
        switch (msg.what) {
            // Code 10032 is treated as success without checking the reply; other codes are
            // ignored.
            case 10032:
                ToastUtils.showShort("修改成功");
                finish();
                break;
        }
    }

    @OnClick(R.id.password_btn)
    public void onViewClicked() {
        try {
            // Both passwords are encrypted with the same public key and escaped the same way
            // before the call.
            mPresenter.compileShopPassword(Message.obtain(this), RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(oldPassword)), RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(paymentPwdView.getPasswordString())));
        } catch (Exception e) {
            // An exception in encryption or in the call is only printed, and nothing is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void inputFinished(String inputPsd, boolean isSuccess) {
        // A complete entry enables the button and gives it the success background.
        if (isSuccess) {
            passwordBtn.setEnabled(true);
            passwordBtn.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        } else {
            // Once the button is already disabled, this check stops every later incomplete
            // callback from setting the background again.
            if (passwordBtn.isEnabled()) {
                passwordBtn.setEnabled(false);
                passwordBtn.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
            }
        }
    }
}
