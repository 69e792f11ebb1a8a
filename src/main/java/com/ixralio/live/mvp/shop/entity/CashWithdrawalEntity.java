/*
 * Holds a withdrawal result: an integer error_status plus a message and string ids, which may be
 * empty, as the sample shows.
 */
package com.ixralio.live.mvp.shop.entity;

public class CashWithdrawalEntity {
    /**
     * error_status : 1
     * message : 密码未输入
     * id : 317
     * is_pass_input_success :
     * tx_id :
     */

    public int error_status;
    public String message;
    public String id;
    public String is_pass_input_success;
    public String tx_id;
}
