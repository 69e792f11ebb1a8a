/*
 * Second entry step for a new payment password. startActivity carries the first entry, a type code
 * and a verification code as extras. initData reads them, sets the title by type and registers
 * this screen as the input listener. inputFinished toggles the next button. The click handler
 * compares the two entries, RSA-encrypts the password and hands it to the presenter's user or
 * merchant call. handleMessage reacts to the presenter's success codes by posting an update event
 * and closing the screen.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.PaymentInputView;
import com.yzq.zxinglibrary.rsa.RSAUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 设置密码第二次输入界面
 */
public class ShopSettingPwdSecondActivity extends MyBaseActivity<ShopPresenter> implements PaymentInputView.onPasswordListener {
    @BindView(R.id.paymentPwdView)
    PaymentInputView paymentPwdView;
    @BindView(R.id.shop_bv_next)
    Button shopBvNext;
    @BindView(R.id.title)
    TextView title;

    /**
     * First entry from the previous step, held for the equality check in onViewClicked.
     */
    private String mPassword;
    //11145489 用户支付密码，11149858、11154227 商户密码
    private int mInType;

    /**
     * The extras are written under "passwrod", "code" and "inType", and read back later under
     * these same spellings, so a key renamed here must also be renamed where it is read.
     */
    public static void startActivity(Context context, String password, int inType, String code) {
        Intent intent = new Intent(context, ShopSettingPwdSecondActivity.class);
        intent.putExtra("passwrod", password);
        intent.putExtra("code", code);
        intent.putExtra("inType", inType);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPassword = getIntent().getStringExtra("passwrod");
        // A missing extra gives -1. That matches neither type, so the title falls to the user
        // wording and a matching click sends nothing.
        mInType = getIntent().getIntExtra("inType", -1);
        if (mInType == 11149858 || mInType == 11154227) {
            title.setText("请输入新的商户密码");
        } else {
            title.setText("请输入新的用户支付密码");
        }
        // Without this registration inputFinished is never called and the next button never
        // changes state.
        paymentPwdView.setComparePassword(this);
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10025://设置用户支付密码
                ToastUtils.showShort("设置支付密码成功");
                //更新用户支付密码
                EventBus.getDefault().post(new EventCompilePayPassword(11145489), "event_compile_pay_password");
                finish();
                break;
            case 10026://设置商户支付密码
                ToastUtils.showShort("设置支付密码成功");
                //更新商户支付密码
                EventBus.getDefault().post(new EventCompilePayPassword(mInType), "event_compile_pay_password");
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_setting_second_password;
    }

    /**
     * 密码输入完成回调，根据是否输入完整切换按钮状态
     */
    @Override
    public void inputFinished(String password, boolean isSuccess) {
        if (isSuccess) {
            shopBvNext.setEnabled(true);
            shopBvNext.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        } else if (shopBvNext.isEnabled()) {
            shopBvNext.setEnabled(false);
            shopBvNext.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
        }
    }

    @OnClick(R.id.shop_bv_next)
    public void onViewClicked() {
        // Exact string equality with the first entry. If the "passwrod" extra was absent,
        // mPassword is null, equals returns false, and the mismatch toast is shown.
        if (paymentPwdView.getPasswordString().equals(mPassword)) {
            if (mInType == 11145489) {//设置用户支付密码
                try {
                    // The plain password is encrypted with the public key and then escaped before
                    // it is sent. If any step throws, the stack trace is printed and no request is
                    // made, so the user stays on this screen with no message.
                    String result = RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(paymentPwdView.getPasswordString()));
                    // The verification code from the phone step is read from the extras again
                    // here, not kept in a field.
                    mPresenter.compileUserPayPassword(Message.obtain(this), result, getIntent().getStringExtra("code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mInType == 11149858 || mInType == 11154227) {//设置商户支付密码
                try {
                    String result = RSAUtils.setEscapeRSAINFO(RSAUtils.encryptByPublicKey(paymentPwdView.getPasswordString()));
                    mPresenter.compileShopPayPassword(Message.obtain(this), result, getIntent().getStringExtra("code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort("两次输入的密码不一致");
        }
    }
}
