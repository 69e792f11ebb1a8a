package com.ixralio.live.mvp.user.entity;

/**
 * VIP withdrawal result.
 */
public class VipWithdrawalEntity {

    /**
     * bank_name :
     * bank_num :
     * bank_address :
     * add_time :
     * transaction_num :
     * integral_amount :
     * poundagel_amount :
     * final_amount :
     * verify_time :审核时间 被拒返回空
     * status:1代表审核成功 2代表被拒绝,
     */

    public String bank_name;
    public String bank_num;
    public String bank_address;
    public String add_time;
    public String transaction_num;
    public String integral_amount;
    public String poundagel_amount;
    public String final_amount;
    public String verify_time;
    /**
     * status is a String: "1" means approved and "2" means rejected; verify_time is empty on
     * rejection.
     */
    public String status;
}
