/*
 * Pairs a push setting's type string with its integer status.
 */
package com.ixralio.live.mvp.common.entity;

public class PushSettingEntity {

    public String type;
    public int status;
}
