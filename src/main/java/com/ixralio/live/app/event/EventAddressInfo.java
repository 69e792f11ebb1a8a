/*
 * Event that carries an address bean picked on the location screen back to its listener.
 */
package com.ixralio.live.app.event;

import com.ixralio.live.mvp.user.entity.AddressEntity;

/**
 * 定位界面返回的地址
 */
public class EventAddressInfo {
    public AddressEntity.AddressBean addressBean;

    public EventAddressInfo(AddressEntity.AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    /**
     * The no-argument constructor leaves addressBean null, so receivers must check it.
     */
    public EventAddressInfo() {
    }
}
