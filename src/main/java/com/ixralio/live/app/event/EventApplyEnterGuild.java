package com.ixralio.live.app.event;

/**
 * 申请入会成功
 */
public class EventApplyEnterGuild {
}
