/*
 * Holds three values: s_id, an integer type and expire_time kept as a string.
 */
package com.ixralio.live.mvp.shop.entity;

public class DecryptQrCodeEntity {
    public String s_id;
    public int type;
    public String expire_time;
}
