/*
 * Event that carries whether the follow state is now on or off.
 */
package com.ixralio.live.app.event;

/**
 * 关注改变
 */
public class EventAttention {
    public boolean isHavaAttention;

    public EventAttention(boolean isHavaAttention) {
        this.isHavaAttention = isHavaAttention;
    }
}
