/*
 * Event carrying one mute flag, which is false unless set.
 */
package com.ixralio.live.mvp.version.anchor.event;

public class EventLink {

    // 是否禁麦
    public boolean mIsMute;
}
