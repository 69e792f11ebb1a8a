/*
 * Serializable record of one diamond transaction: amount and remaining balance as strings, title,
 * image URL, serial number, add time, and two integer type codes.
 */
package com.ixralio.live.mvp.version.member.entity;

import java.io.Serializable;

public class DiamondsEntity implements Serializable {


    /**
     * 钻石数量
     */
    public String integral_amount;

    /**
     * 钻石剩余数量
     */
    public String integral_amount_B;

    /**
     * 标题
     */
    public String title;
    /**
     * 图片
     */
    public String pic_url;

    /**
     * 钻石订单编号
     */
    public String serial_num;


    public int type;
    /**
     * 添加时间
     */
    public String add_time;
    public int integral_type;

}
