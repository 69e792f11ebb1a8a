/*
 * Event that wraps one group chat message entity for delivery to its listeners.
 */
package com.ixralio.live.app.event;

import com.ixralio.live.mvp.live.entity.LiveMessageEntity;

/**
 * 群组消息
 */
public class EventGroupMessage {
    public LiveMessageEntity entity;

    public EventGroupMessage(LiveMessageEntity entity) {
        this.entity = entity;
    }
}
