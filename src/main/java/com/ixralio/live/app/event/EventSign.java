/*
 * Event that carries whether the sign-in succeeded, as isSign.
 */
package com.ixralio.live.app.event;

/**
 * 签到返回
 */
public class EventSign {
    public boolean isSign=false;

    public EventSign(boolean sign) {
        isSign = sign;
    }
}
