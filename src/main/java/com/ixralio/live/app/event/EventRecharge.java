/*
 * Event that carries the balance and points strings after a recharge.
 */
package com.ixralio.live.app.event;

/**
 * 充值成功回调
 */
public class EventRecharge {
    public String balance;
    public String integral;

    /**
     * With this constructor balance stays null and only integral is set.
     */
    public EventRecharge(String integral) {
        this.integral = integral;
    }

    public EventRecharge(String balance, String integral) {
        this.balance = balance;
        this.integral = integral;
    }
}
