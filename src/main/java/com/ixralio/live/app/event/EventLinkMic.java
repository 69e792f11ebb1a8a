/*
 * Event for a mic-link action: it carries the user info entity, an action type and a room type.
 */
package com.ixralio.live.app.event;

import com.ixralio.live.mvp.version.anchor.entity.LinkMicUserInfoEntity;

public class EventLinkMic {
    public LinkMicUserInfoEntity linkMicUserInfoEntity;
    /**
     * The values are strings such as "0" and "1", not ints.
     */
    public String type; // 0  修改logo  1 挂断电话

    public String room_type; // 1 语音  2 视频

    /**
     * The constructor does not set these three fields, so they stay null until assigned directly.
     */
    public String u_id;
    public String name;
    public String headUrl;

    public EventLinkMic(LinkMicUserInfoEntity linkMicUserInfoEntity, String type, String room_type) {
        this.linkMicUserInfoEntity = linkMicUserInfoEntity;
        this.type = type;
        this.room_type = room_type;
    }
}
