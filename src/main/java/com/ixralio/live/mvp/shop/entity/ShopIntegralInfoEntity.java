/*
 * Holds a shop's integral summary. The amounts, the rate and the count are all strings, so callers
 * must parse them before doing arithmetic.
 */
package com.ixralio.live.mvp.shop.entity;

public class ShopIntegralInfoEntity {
    public String s_name;
    /**
     * 商家可用积分
     * */
    public String integral_amount;
    /**
     * 商家累计积分
     * */
    public String intotal_integral_amount;
    /**
     * 已兑换积分数量
     * */
    public String exchange_integral_amount;
    /**
     * 积分比例
     * */
    public String rate;
    /**
     * 今日积分记录数
     * */
    public String today_integral_record_count;
    /**
     * 今日可开出的积分数量
     * */
    public String today_integral_amount;

    /**
     * An int flag, unlike the string fields above.
     */
    public int is_no_pass_word;
}
