/*
 * Holds one page of recharge records, each a money string and a time string.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class RechargeAnnalEntity {

    /**
     * list : [{"money":"","add_time":""}]
     * is_page : 1
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * money :
         * add_time :
         */

        public String money;
        public String add_time;
    }
}
