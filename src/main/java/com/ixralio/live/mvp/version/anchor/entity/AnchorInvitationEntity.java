/*
 * Serializable holder of three int fields keyed by one u_id; no behavior.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import java.io.Serializable;

public class AnchorInvitationEntity implements Serializable {
    public int u_id;
    public int guanzhu_lianmai;
    public int receive_lianmai;
}
