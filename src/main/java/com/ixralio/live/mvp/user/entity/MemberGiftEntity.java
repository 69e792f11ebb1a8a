/*
 * Holds a member gift order with its delivery address and an info_url string. order carries the
 * shipping fields, and user_address reuses AddressEntity.AddressBean.
 */
package com.ixralio.live.mvp.user.entity;

public class MemberGiftEntity {
    /**
     * order : {"cover":"","name":"","created_time":"","order_no":"","express_name":"","express_num":"","status":"","send_express_time":""}
     * user_address : {"id":"","name":"","mobile":"","address":"","area_id":"","area_name":"","is_default":""}
     * info_url :
     */

    public MemberGiftOrder order;
    public AddressEntity.AddressBean user_address;
    public String info_url;

    public static class MemberGiftOrder {
        /**
         * cover :
         * name :
         * created_time :
         * order_no :
         * express_name :
         * express_num :
         * status :
         * send_express_time :
         */

        public String cover;
        public String name;
        public String created_time;
        public String order_no;
        public String express_name;
        public String express_num;
        /**
         * status is an int while the other order fields, times included, are Strings, so an absent
         * status parses as 0.
         */
        public int status;
        public String send_express_time;
    }
}
