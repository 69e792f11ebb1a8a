/*
 * Serializable pair of boolean flags, both false until set.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import java.io.Serializable;

public class LinkEntity implements Serializable {
    public boolean isLink; // 是否点击可连麦
    public boolean isPk;// 是否PK
}
