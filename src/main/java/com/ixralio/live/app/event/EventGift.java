/*
 * Event that carries a gift bean and a type string after a gift is sent.
 */
package com.ixralio.live.app.event;

import com.ixralio.live.mvp.live.entity.GiftEntity;

/**
 * 送礼成功回调
 */
public class EventGift {
    public GiftEntity.LiveBean bean;
    public String type;

    public EventGift(GiftEntity.LiveBean bean, String type) {
        this.bean = bean;
        this.type = type;
    }

    /**
     * The no-argument constructor leaves bean and type null.
     */
    public EventGift() {
    }
}
