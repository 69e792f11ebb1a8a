/*
 * Holds one page of integral records: is_page and a list of entries with amounts, time, type,
 * serial number and title, all as strings.
 */
package com.ixralio.live.mvp.shop.entity;

import java.util.List;

public class ShopIntegralAnnalEntity {
    /**
     * is_page : 0
     * list : [{"integral_amount":"0","add_time":"2016-06-17 10:29:02","type":"2"},{"integral_amount":"0","add_time":"2016-06-17 10:29:02","type":"2"},{"integral_amount":"0","add_time":"2016-06-17 10:29:02","type":"2"}]
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * integral_amount : 0
         * add_time : 2016-06-17 10:29:02
         * type : 2
         */

        public String integral_amount;
        /**
         * Absent from the sample above; it is a second amount string beside integral_amount.
         */
        public String integral_amount_B;
        public String add_time;
        public String type;
        public String serial_num;
        public String title;
    }
}
