/*
 * Event object wrapping one UserInfoEntity, set by the constructor and read from the public field.
 */
package com.ixralio.live.mvp.version.anchor.event;

import com.ixralio.live.mvp.user.entity.UserInfoEntity;

public class EventCallHe{
    public UserInfoEntity userInfoEntity;
    public EventCallHe(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }
}
