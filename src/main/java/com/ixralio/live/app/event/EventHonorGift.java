package com.ixralio.live.app.event;

/**
 * 荣耀礼包领取成功刷新界面
 */
public class EventHonorGift {
}
