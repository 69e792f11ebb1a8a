package com.ixralio.live.app.event;

/**
 * 会员支付成功后的提醒界面
 */
public class EventMemberGift {
}
