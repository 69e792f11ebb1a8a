/*
 * Serializable, so VIP status, price, user_integral, the pay password flag and the purchase page
 * URL can travel together in a Bundle or Intent.
 */
package com.ixralio.live.mvp.common.entity;

import java.io.Serializable;

/**
 * 描述：VIP信息实体
 */
public class VIPEntity implements Serializable{
    public String error_status;

    public String is_set_pay_pwd; // 0没设置 1设置了
    public String mobile_num; // 绑定的手机号码
    public String user_integral;
    public String vip;
    public String vip_price;
    public String web_url; // 购买VIP页面
}
