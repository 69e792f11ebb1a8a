/*
 * Event that carries the points string after a withdrawal succeeds. The no-argument constructor
 * leaves it null.
 */
package com.ixralio.live.app.event;

/**
 * 提现成功返回
 */
public class EventShopWithdraw {
    public String integral;

    public EventShopWithdraw(String integral) {
        this.integral = integral;
    }

    public EventShopWithdraw() {
    }
}
