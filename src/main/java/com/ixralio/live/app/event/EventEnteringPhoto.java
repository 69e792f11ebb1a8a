/*
 * Event that names which entry photo was updated, through one of the three TYPE_ codes, which are
 * not validated.
 */
package com.ixralio.live.app.event;

/**
 * 入驻图片
 */
public class EventEnteringPhoto {
    public int type;

    public static final int TYPE_LICENSE=10000;
    public static final int TYPE_IDENTITY_Z=20000;
    public static final int TYPE_IDENTITY_F=30000;


    public EventEnteringPhoto(int type) {
        this.type = type;
    }
}
