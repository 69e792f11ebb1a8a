package com.ixralio.live.app.event;

/**
 * 发布视频
 */
public class EventPublish {
}
