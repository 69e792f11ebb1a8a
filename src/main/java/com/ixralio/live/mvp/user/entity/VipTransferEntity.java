/*
 * Holds one page of VIP transfer records, each an id, integral amount and time, all Strings, with
 * is_page an int.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class VipTransferEntity {

    /**
     * list : [{"id":"","integral_amount":"","add_time":""}]
     * is_page : 1
     */

    public int is_page;
    public List<VipTransferBean> list;

    public static class VipTransferBean {
        /**
         * id :
         * integral_amount :
         * add_time :
         */

        public String id;
        public String integral_amount;
        public String add_time;
    }
}
