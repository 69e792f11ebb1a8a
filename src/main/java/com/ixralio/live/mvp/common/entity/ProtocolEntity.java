/*
 * Groups the URL strings for the contact, privacy policy, help center, register, recharge and rule
 * pages in one object.
 */
package com.ixralio.live.mvp.common.entity;

public class ProtocolEntity {

    public String contact_us_url;
    public String privacy_policy_url;
    public String help_center_url;
    public String open_url;
    public String register_url;
    public String recharge_url;
    public String recharge_help_url;
    public String intergral_rule_url;
    public String shop_intergral_rule_url;
    public String sq_gy_url;
}
