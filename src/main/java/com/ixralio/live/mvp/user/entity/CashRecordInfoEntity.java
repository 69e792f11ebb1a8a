package com.ixralio.live.mvp.user.entity;

/**
 * Detail of one cash withdrawal; the two samples differ by status 1 and status 2.
 */
public class CashRecordInfoEntity {
    /**
     * wait_verify_time : 2018-11-11 12:00:00
     * wait_makemoney_time : 2018-11-11 12:00:00
     * makemoney_time : 2018-11-11 12:00:00
     * reject_time : 2018-11-11 12:00:00
     * status : 1
     * bank_name : 中国银行
     * bank_num :
     * bank_address :
     * serial_num : 20181111694337785
     * add_time : 2018-11-15 12:11:12
     * integral_amount : 500.00
     * poundagel_amount : 0.00
     * final_amount : 500.00
     */

    /**
     * wait_verify_time : 2018-11-11 12:00:00
     * wait_makemoney_time : 2018-11-11 12:00:00
     * reject_time : 2018-11-11 12:00:00
     * status : 2
     * bank_name : 中国银行
     * bank_num :
     * bank_address :
     * serial_num : 20181111694337785
     * add_time : 2018-11-15 12:11:12
     * integral_amount : 500.00
     * poundagel_amount : 0.00
     * final_amount : 500.00
     * remark : 被拒绝理由
     */

    public String wait_verify_time;
    public String wait_makemoney_time;
    public String makemoney_time;
    public String reject_time;
    public int status;
    public String bank_name;
    public String bank_num;
    public String bank_address;
    public String serial_num;
    public String add_time;
    public String earn;
    public String integral_amount;
    public String poundagel_amount;
    public String final_amount;
    /**
     * remark appears only in the status 2 sample.
     */
    public String remark;
}
