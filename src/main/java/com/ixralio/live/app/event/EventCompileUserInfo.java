package com.ixralio.live.app.event;

/**
 * 修改个人资料
 */
public class EventCompileUserInfo {
}
