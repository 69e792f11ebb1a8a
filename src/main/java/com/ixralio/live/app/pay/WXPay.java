/*
 * Stand-in for the app's WeChat pay wrapper: WeChat pay is a billing service that is not rebuilt
 * here (no WeChat SDK, no WeChat app to hand the order to), so this wrapper always answers the
 * payment as NOT paid.
 */
package com.ixralio.live.app.pay;

import android.app.Activity;

import com.lc.library.tool.util.ToastUtils;

/**
 * Wraps one WeChat payment: the constructor starts it at once. WeChat cannot be reached here, so
 * the entity is marked unpaid with the message "微信支付失败", which is also shown as a toast; no
 * success event ("event_weixin_pay") is posted.
 */
public class WXPay {

    public static final String FAIL_MESSAGE = "微信支付失败";

    /**
     * @param activity the paying screen; WeChat would be opened from it
     */
    public WXPay(Activity activity, PayInfoEntity payInfoEntity) {
        // A null entity is skipped, but the toast is still shown.
        if (payInfoEntity != null) {
            payInfoEntity.paysucc = false;
            payInfoEntity.message = FAIL_MESSAGE;
        }
        // The toast appears on every call, whatever the entity is.
        ToastUtils.showShort(FAIL_MESSAGE);
    }
}
