/*
 * Holds one withdrawal's details: a time for each stage, a remark, a serial number, bank fields,
 * amounts and an integer status.
 */
package com.ixralio.live.mvp.shop.entity;

import com.google.gson.annotations.SerializedName;

public class ShopWithdrawInfoEntity {

    /**
     * wait_makemoney_time :
     * wait_verify_time :
     * makemoney_time :
     * reject_time : 2016-06-30 16:57:52
     * remark :
     * serial_num : 30291800280629071420AB02
     * bank_name : 中国银行
     * integral_amount : 10
     * 提现金额
     * poundagel_amount : 1%
     * 手续费
     * final_amount : 9
     * 最终提现金额
     * status : 3
     */

    public String wait_makemoney_time;
    public String wait_verify_time;
    public String makemoney_time;
    public String reject_time;
    public String remark;
    public String serial_num;
    public String bank_name;

    /**
     * Gson fills bankAddress from the bank_address key.
     */
    @SerializedName("bank_address")
    public String bankAddress;

    public String bank_num;
    public String integral_amount;
    /**
     * The fee is text such as 1% in the sample, so it needs parsing before use. final_amount comes
     * with the data and is not derived here.
     */
    public String poundagel_amount;
    public String final_amount;
    public int status;
}
