package com.ixralio.live.mvp.user.entity;

/**
 * Phone and payment password state.
 */
public class UserStatusEntity {

    /**
     * mobile_num :
     * mobile_status : 2
     * is_user_pay_pass_word :
     */

    public String mobile_num; // 手机号码,
    /**
     * 2 means a phone number is bound and 1 means none.
     */
    public int mobile_status; // 手机号状态，2是有手机号，1是没有手机号',
    public int is_user_pay_pass_word;  //是否设置密码，1是设置，0是没设置
}
