/*
 * Serializable pair of LinkMicUserInfoEntity lists, live_list and flow_list; either stays null
 * until assigned.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import java.io.Serializable;
import java.util.List;

public class InvitationEntity implements Serializable {

    public List<LinkMicUserInfoEntity> live_list;
    public List<LinkMicUserInfoEntity> flow_list;
}
