package com.ixralio.live.app.tencent.entity;

import com.tencent.TIMElem;

import java.util.List;

/**
 * One row of the private-message conversation list: the peer, its profile (filled in after the
 * profile lookup) and a preview of the newest message.
 */
public class ConversationEntity {

    /**
     * Identifier of the other user.
     */
    public String peer;
    /**
     * Profile nickname and avatar; null until the profile lookup matched this peer.
     */
    public String nickName;
    /**
     * Null until the profile lookup has matched this peer.
     */
    public String iconUrl;

    /**
     * Preview text of the newest message ("[图片]", "[语音]" or the text itself).
     */
    public String lastText = "";
    /**
     * Time of the newest message in seconds since the epoch; 0 when the conversation is empty.
     */
    public long lastTime;
    /**
     * Kind of the newest message: 0 none, 1 text, 2 image, 3 voice, 4 emoticon (possibly mixed with
     * text).
     */
    public int type;
    /**
     * Elements of the newest message, in order; null when the conversation is empty.
     */
    public List<TIMElem> elems;
    /**
     * Counts above 99 are shown as "99+" in the list.
     */
    public long unreadMessageNum;
}
