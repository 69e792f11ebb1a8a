/*
 * Holds a VIP withdrawal's detail: stage times, bank data, amounts, remark and transaction_num,
 * all Strings except the int status.
 */
package com.ixralio.live.mvp.user.entity;

public class VipCashRecordInfoEntity {

    /**
     * wait_verify_time :
     * verify_time :
     * wait_makemoney_time :
     * makemoney_time :
     * status :
     * reject_time :
     * bank_name :
     * bank_num :
     * bank_address :
     * serial_num :
     * add_time :
     * remark :
     * integral_amount :
     * poundagel_amount :
     * final_amount :
     */

    public String wait_verify_time;
    public String verify_time;
    public String wait_makemoney_time;
    public String makemoney_time;
    /**
     * status is an int, so an absent key parses as 0. verify_time and transaction_num appear here
     * but not in CashRecordInfoEntity.
     */
    public int status;
    public String reject_time;
    public String bank_name;
    public String bank_num;
    public String bank_address;
    public String serial_num;
    public String add_time;
    public String remark;
    public String integral_amount;
    public String poundagel_amount;
    public String final_amount;
    public String transaction_num;//": "流水号",

}
