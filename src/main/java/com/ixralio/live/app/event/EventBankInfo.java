package com.ixralio.live.app.event;

/**
 * 添加绑定银行卡成功，重新返回
 */
public class EventBankInfo {
}
