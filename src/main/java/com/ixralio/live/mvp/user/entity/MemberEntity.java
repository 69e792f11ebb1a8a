package com.ixralio.live.mvp.user.entity;

/**
 * VIP member summary. is_get_gift_package and is_set_password are ints; the rest are Strings.
 */
public class MemberEntity {

    /**
     * vip_url :
     * team_profit :
     * team_num :
     * vip_level :
     * profit :
     * rate :
     * fee :
     * tip :
     * zhuan_edu :
     * tip1:豪礼文案,vip充满钻石可领取gift_name
     * tip2:需要先将金币兑换成钻石后再进行转赠
     * tip3:"不足以直接进入vip4
     * sum_profit : 0.00
     * is_get_gift_package : 1
     * is_set_password:用户是否设置支付密码   0是没设置   1是设置
     * team_title:1级团队人数已满
     */

    public String vip_url;
    public String team_profit;
    public String team_num;
    public String vip_level;
    public String profit;
    public String rate;
    public String fee; //手续费
    public String tip;
    public String zhuan_edu;
    public String  tip1;        //vip满xx可领取gift_name
    public String tip2;
    public String  tip3;
    public String sum_profit;
    public int is_get_gift_package;
    /**
     * 0 means no payment password has been set and 1 means it has.
     */
    public int is_set_password;
    public String  team_title;
}
