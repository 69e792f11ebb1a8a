/*
 * Flags account security state as integers, where 1 means set or bound, alongside the bound phone
 * number and the user type.
 */
package com.ixralio.live.mvp.common.entity;

public class SafetyPasswordStatusEntity {

    public int is_login_password; // 1代表设置过登录密码
    public int is_user_pay_pass_word; // 1代表设置了交易密码
    public int mobile_status; // 1代表绑定了手机号
    public String mobile_num; // 绑定的手机号
    public String user_type;
}
