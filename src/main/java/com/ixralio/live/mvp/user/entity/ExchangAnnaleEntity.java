/*
 * Holds one page of exchange records, each a balance string and a time string, with is_page kept
 * as an int from the response.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class ExchangAnnaleEntity {
    /**
     * list : [{"balance":"","add_time":""}]
     * is_page : 1
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * balance :
         * add_time :
         */

        public String balance;
        public String add_time;
    }
}
