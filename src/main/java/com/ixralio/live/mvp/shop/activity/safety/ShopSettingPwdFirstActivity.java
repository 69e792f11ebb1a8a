/*
 * First step of setting a new password: the user enters it, then presses next to carry it on to
 * ShopSettingPwdSecondActivity. The inType extra chooses the title. 11149858 and 11154227 show the
 * shop-password prompt; any other value, including -1 when the extra is missing, shows the user
 * payment-password prompt. inType and the code extra are forwarded unchanged to the next step. The
 * screen also finishes when an event tagged event_compile_pay_password is delivered.
 */
package com.ixralio.live.mvp.shop.activity.safety;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompilePayPassword;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;
import com.ixralio.live.mvp.shop.view.PaymentInputView;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

/**
 * 设置密码 第一步 输入新密码
 */
public class ShopSettingPwdFirstActivity extends MyBaseActivity<ShopPresenter> implements PaymentInputView.onPasswordListener {
    @BindView(R.id.paymentPwdView)
    PaymentInputView paymentPwdView;
    @BindView(R.id.shop_bv_next)
    Button           shopBvNext;
    @BindView(R.id.title)
    TextView         title;
    /**
     * Kept from the intent so onViewClicked can forward it; it is -1 when not supplied.
     */
    private int mInType;

    public static void startActivity(Context context, int inType, String code) {
        Intent intent = new Intent(context, ShopSettingPwdFirstActivity.class);
        intent.putExtra("inType", inType);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // For example, inType 11154227 fails the condition below and gets the shop prompt, while
        // -1 passes it and gets the user prompt.
        int intExtra = getIntent().getIntExtra("inType", -1);
        mInType = intExtra;
        //通过类型来更换不同的显示
        if (intExtra != 11149858 && intExtra != 11154227) {
            title.setText("请输入新的用户支付密码");
        } else {
            title.setText("请输入新的商户密码");
        }
        paymentPwdView.setComparePassword(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_setting_first_password;
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Finishes this step whenever an EventCompilePayPassword with this tag is delivered to the
     * subscriber.
     */
    @Subscriber(tag = "event_compile_pay_password")
    public void eventCompilePayPassWord(EventCompilePayPassword eventCompilePayPassword) {
        finish();
    }


    @Override
    public void inputFinished(String inputPsd, boolean isSuccess) {
        // A complete entry enables the next button and gives it the success background.
        if (isSuccess) {
            shopBvNext.setEnabled(true);
            shopBvNext.setBackgroundResource(R.drawable.shape_shop_button_success_bg);
        } else {
            // Once the button is already disabled, this check stops later incomplete callbacks
            // from setting the background again.
            if (shopBvNext.isEnabled()) {
                shopBvNext.setEnabled(false);
                shopBvNext.setBackgroundResource(R.drawable.shape_shop_button_error_bg);
            }
        }
    }

    @OnClick(R.id.shop_bv_next)
    public void onViewClicked() {
        // The code extra is read from the intent again rather than stored, and it may be null if
        // the caller passed none.
        ShopSettingPwdSecondActivity.startActivity(this, paymentPwdView.getPasswordString(), mInType, getIntent().getStringExtra("code"));
    }
}
