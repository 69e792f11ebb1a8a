/*
 * Serializable holder of three strings, im_id, type and room_type, all null until set.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import java.io.Serializable;

public class LinkMicSend implements Serializable {
    public String im_id;
    public String type;
    public String room_type;
}
