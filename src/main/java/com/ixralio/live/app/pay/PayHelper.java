/*
 * A shared singleton picks Alipay or WXPay for a payment. Callers must call create before toPay,
 * because toPay reads the entity and activity that create stores. Each create replaces the earlier
 * values, so one payment is tracked at a time. For Alipay it gets the result itself, shows the
 * message as a toast and forwards only successes, with paysucc and message written into the same
 * entity.
 */
package com.ixralio.live.app.pay;

import android.app.Activity;

import com.lc.library.tool.util.ToastUtils;

public class PayHelper implements Alipay.AliPaylistener {

    public static PayHelper instance = new PayHelper();
    /**
     * toPay checks only for ALI_PAY, so any other payType, not just WX_PAY, goes to WXPay.
     */
    public static int ALI_PAY = 1000 * 10;   //支付宝支付
    public static int WX_PAY = 1000 * 20;   //微信支付

    private OnPayCallbackInterface payCallbackInterface;

    private PayInfoEntity payInfoEntity;

    private Activity activity;

    public static PayHelper getInstance() {
        return instance;
    }


    @Override
    public void onAliPayCallBack(boolean paysucc, String message) {
        ToastUtils.showShort(message);
        if (paysucc) {
            payInfoEntity.paysucc = paysucc;
            payInfoEntity.message = message;
            if (payCallbackInterface != null) {
                payCallbackInterface.onPayCallBack(payInfoEntity);
            }
        }

    }

    /**
     * Returns this instance so a call can be chained as create(...).toPay().
     */
    public PayHelper create(PayInfoEntity payInfoEntity, Activity activity, OnPayCallbackInterface payCallbackInterface) {

        this.payInfoEntity = payInfoEntity;
        this.activity = activity;
        this.payCallbackInterface = payCallbackInterface;

        return PayHelper.this;
    }


    public void toPay() {
        if (payInfoEntity.payType == ALI_PAY) {       //支付宝支付
            new Alipay(payInfoEntity.result, activity, this);
        } else {                                         //微信支付
            new WXPay(activity,payInfoEntity);
        }
    }

    public interface OnPayCallbackInterface {
        //支付结果回调接口
        void onPayCallBack(PayInfoEntity payInfoEntity);
    }
}
