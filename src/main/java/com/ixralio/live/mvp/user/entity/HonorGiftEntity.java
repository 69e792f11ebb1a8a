/*
 * Holds a medal gift's detail. info carries the gift, shipping and contact fields, user_address a
 * saved address, and info_url a link string; both address objects reuse AddressEntity.AddressBean.
 */
package com.ixralio.live.mvp.user.entity;

public class HonorGiftEntity {

    /**
     * info : {"cover":"","name":"","express_name":"","express_num":"","status":"","contacts_name":"","contacts_mobile":"","contacts_address":"","gift_content_url":"","user_address":{"id":"","name":"","mobile":"","address":"","area_id":"","area_name":"","is_default":""},"id":""}
     * user_address : {"id":"","name":"","mobile":"","address":"","area_id":"","area_name":"","is_default":""}
     * info_url :
     */

    public HonorGiftBean info;
    /**
     * The same address shape appears here and inside info. Gson fills each only from its own key,
     * so one can be null while the other is set.
     */
    public AddressEntity.AddressBean user_address;
    public String info_url;

    public static class HonorGiftBean {
        /**
         * cover :
         * name :
         * express_name :
         * express_num :
         * status :
         * contacts_name :
         * contacts_mobile :
         * contacts_address :
         * gift_content_url :
         * user_address : {"id":"","name":"","mobile":"","address":"","area_id":"","area_name":"","is_default":""}
         * id :
         */

        public String cover;
        public String name;
        public String express_name;
        public String express_num;
        public String status;
        public String contacts_name;
        public String contacts_mobile;
        public String contacts_address;
        public String gift_content_url;
        public AddressEntity.AddressBean user_address;
        public String id;
    }
}
