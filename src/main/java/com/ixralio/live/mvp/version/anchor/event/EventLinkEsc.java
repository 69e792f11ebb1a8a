package com.ixralio.live.mvp.version.anchor.event;

/**
 * Event holding the cancelling side; type defaults to 0.
 */
public class EventLinkEsc {

    // 取消连线的一方 0主播 1用户
    public int type;
}
