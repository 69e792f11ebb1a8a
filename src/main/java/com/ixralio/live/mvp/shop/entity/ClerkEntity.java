/*
 * Holds one clerk's id, name, head image URL and mobile number, all as strings.
 */
package com.ixralio.live.mvp.shop.entity;

public class ClerkEntity {
    public String u_id;
    public String clerk_name;
    public String head_url;
    public String mobile_num;
}
