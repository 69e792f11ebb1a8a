/*
 * Event that carries an int code for the pay-password setting just made.
 */
package com.ixralio.live.app.event;

/**
 * 设置支付密码
 */
public class EventCompilePayPassword {
    public int pwdType;

    public EventCompilePayPassword(int pwdType) {
        this.pwdType = pwdType;
    }
}
