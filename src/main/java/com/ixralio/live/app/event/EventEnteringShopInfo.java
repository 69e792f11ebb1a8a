/*
 * Event that carries the shop-entry basic information entity to whichever screen receives it.
 */
package com.ixralio.live.app.event;

import com.ixralio.live.mvp.shop.entity.ShopEnteringInfoEntity;

/**
 * 入驻基础信息
 */
public class EventEnteringShopInfo {
    public ShopEnteringInfoEntity infoEntity;

    public EventEnteringShopInfo(ShopEnteringInfoEntity infoEntity) {
        this.infoEntity = infoEntity;
    }
}
