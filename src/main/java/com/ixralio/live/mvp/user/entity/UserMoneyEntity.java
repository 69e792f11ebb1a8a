package com.ixralio.live.mvp.user.entity;

/**
 * Wallet balances, all kept as Strings as the server sends them.
 */
public class UserMoneyEntity {

    public String balance;       // - 金币余额',
    public String integral_count;// - 钻石余额',
    public String amount;        //可提现金额
    public String earn; //赚钱可提现金币
    public String ji_remark;    // 赚钱说明
    public String zuan_remark; //钻转钻说明
    public String  is_inner_channels; // 是否为官方体验频道,
    public String gift_integral_count ;//总可转赠钻石
    public String  intotal_tx_amount;//金币累计提现金额
    public String gh_sy_tips; // 语句样式
    public String gh_total_earn; //公会累计获得金币
    public String gh_earn;//可转移收益
    public String gh_gift_integral_count;//礼物可转钻石
    public String gh_gift_intotal_integral_count;
}
