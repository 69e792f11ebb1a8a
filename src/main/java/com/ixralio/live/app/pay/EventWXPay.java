/*
 * Carries one PayInfoEntity as an event payload, read back through getEntity.
 */
package com.ixralio.live.app.pay;

public class EventWXPay {

    PayInfoEntity entity;

    public EventWXPay(PayInfoEntity entity) {
        this.entity = entity;
    }

    public PayInfoEntity getEntity() {
        return entity;
    }
}
