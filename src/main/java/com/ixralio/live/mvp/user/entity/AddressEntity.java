/*
 * Holds a parsed page of saved addresses, with is_page and list taken straight from the response.
 * AddressBean is reused by the gift entities as the delivery address.
 */
package com.ixralio.live.mvp.user.entity;

import java.io.Serializable;
import java.util.List;

public class AddressEntity implements Serializable {
    /**
     * list : [{"id":"","name":"","mobile":"","address":"","area_name":"","area_id":"","is_default":""}]
     * is_page : 1
     */

    public int is_page;
    public List<AddressBean> list;

    /**
     * Serializable like the outer class; every field, is_default included, stays a String as
     * received.
     */
    public static class AddressBean implements Serializable {
        /**
         * id :
         * name :
         * mobile :
         * address :
         * area_name :
         * area_id :
         * is_default :
         */

        public String id;
        public String name;
        public String mobile;
        public String address;
        public String area_name;
        public String area_id;
        public String is_default;
    }
}
