/*
 * Holds one payment's input and outcome: the method and recharge item, the Alipay order string in
 * result, the fields appid to packageInfo for the other branch, and paysucc and message set
 * afterwards.
 */
package com.ixralio.live.app.pay;

import com.google.gson.annotations.SerializedName;
import com.ixralio.live.mvp.user.entity.RechargeEntity;

public class PayInfoEntity {

    public int payType;       //标记支付方式
    public boolean paysucc;   //标记支付是否成功
    public String message;   //标记支付回调信息
    public RechargeEntity.ListBean recharge;

    public String result;// 请求后台返回的——返回给支付宝进行支付

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    /**
     * The JSON key "package" is a Java keyword, so it maps to packageInfo here.
     */
    @SerializedName("package")
    public String packageInfo;

}
