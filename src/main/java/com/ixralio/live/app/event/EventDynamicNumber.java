/*
 * Event that signals the feed count changed, by adding or deleting, through TYPE_ADD or
 * TYPE_DELETE.
 */
package com.ixralio.live.app.event;

/**
 * 动态列表返回的数量
 */
public class EventDynamicNumber {
    public int type;

    public static final int TYPE_ADD=10000;
    public static final int TYPE_DELETE=10001;

    public EventDynamicNumber(int type) {
        this.type = type;
    }
}
