/*
 * Event whose type field holds one of the three income action codes, 10000 to 10002.
 */
package com.ixralio.live.app.event;

/**
 * 收益
 */
public class EventIncome {

    public static final int TYPE_EXCHANGE=10000;
    public static final int TYPE_WITHDRAW=10001;
    public static final int TYPE_QUERY_MONEY=10002;

    public int type;

    public EventIncome(int type) {
        this.type = type;
    }
}
