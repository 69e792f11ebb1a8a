package com.ixralio.live.app.event;

/**
 * 修改商城个人资料
 */
public class EventCompileShopData {
}
