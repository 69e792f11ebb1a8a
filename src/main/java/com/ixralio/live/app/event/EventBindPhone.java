/*
 * Event that carries the phone number just bound to the account.
 */
package com.ixralio.live.app.event;

/**
 * 绑定手机号
 */
public class EventBindPhone {
    public String phone;

    public EventBindPhone(String phone) {
        this.phone = phone;
    }
}
