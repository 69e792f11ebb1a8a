package com.ixralio.live.app.event;

/**
 * 添加店员
 */
public class EventAddClerk {
}
