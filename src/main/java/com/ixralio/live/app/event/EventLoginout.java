package com.ixralio.live.app.event;

/**
 * 退出登陆
 */
public class EventLoginout {
}
