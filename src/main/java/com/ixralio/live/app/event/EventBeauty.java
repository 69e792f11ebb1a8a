/*
 * Beauty-filter event whose type field holds one of the two codes declared here.
 */
package com.ixralio.live.app.event;

/**
 * 美颜
 */
public class EventBeauty {
    public static final int TYPE_INPUT_PUSH = 10000;
    public int type;

    public static final int TYPE_PUSH = 20000;


    /**
     * The constructor accepts any int without checking it.
     */
    public EventBeauty(int type) {
        this.type = type;
    }
}
