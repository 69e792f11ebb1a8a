/*
 * Event object wrapping one AnchorLiveSettingEntity, stored by the constructor in a public field
 * that receivers read directly.
 */
package com.ixralio.live.mvp.version.anchor.event;

import com.ixralio.live.mvp.version.anchor.entity.AnchorLiveSettingEntity;

public class EventAnchorSetting {

    public AnchorLiveSettingEntity anchorLiveSettingEntity;

    public EventAnchorSetting(AnchorLiveSettingEntity anchorLiveSettingEntity) {
        this.anchorLiveSettingEntity = anchorLiveSettingEntity;
    }
}
