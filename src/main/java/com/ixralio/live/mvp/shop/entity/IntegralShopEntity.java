/*
 * Carries a shop's integral-payment data: a status, two title and text pairs, the shop name, and
 * the shop's account and identity details in info. Both classes implement Serializable so the
 * whole object can go through Java serialization.
 */
package com.ixralio.live.mvp.shop.entity;

import java.io.Serializable;

public class IntegralShopEntity implements Serializable {
    public String status;

    public String advisory_title;
    public String advisory;

    public String remark_title;
    public String remark;

    public String shop_name;
    public ShopIntegral info;

    /**
     * ShopIntegral must be Serializable as well, or serializing an outer object whose info is set
     * throws NotSerializableException.
     */
    public static class ShopIntegral implements Serializable{
        public String s_id;
        public String s_name;
        public String corporation_name;
        public String bank_num;
        public String bank_name;
        public String bank_address;
        public String id_num;
        public String id_pic_url;
        public String id_pic_url1;
        public String p_mobile;
        public String bank_mobile_num;
    }
}
