/*
 * Runs one Alipay SDK payment per instance: the constructor stores the order string, activity and
 * listener, then starts startAliPay, which calls PayTask.payV2 on a new background thread. The raw
 * result map goes back as an SDK_PAY_FLAG message to mHandler, which wraps it in AliPayResult and
 * tells the listener success or failure with a fixed message. startAliPay must run after the
 * fields are set, because the worker thread reads them.
 */
package com.ixralio.live.app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class Alipay {

    private Activity activity;
    private static final int SDK_PAY_FLAG = 1;
    AliPaylistener listener;

    private String payInfo;

    public Alipay(String payInfo, Activity activity, AliPaylistener listener) {
        this.listener = listener;
        this.payInfo = payInfo;
        this.activity = activity;
        startAliPay();
    }

    /**
     * A no-argument Handler is bound to the Looper of the thread that builds this object, so the
     * listener runs on that thread and not on the pay thread.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (listener != null) {

                        // Any other status, including a missing one, is reported as failure,
                        // because TextUtils.equals returns false when compared with null.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            listener.onAliPayCallBack(true, "支付成功");
                        } else {
                            listener.onAliPayCallBack(false, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void startAliPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on its own
                // thread; true asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * paysucc is true only when the result status is "9000".
     */
    interface AliPaylistener {
        void onAliPayCallBack(boolean paysucc, String message);
    }
}
