/*
 * Holds one page of withdrawal records: is_page and a list whose entries carry an id, a bank name,
 * amounts, a time and an integer status.
 */
package com.ixralio.live.mvp.shop.entity;

import java.util.List;

public class ShopWithdrawAryEntity {
    /**
     * is_page : 1
     * list : [{"id":"8","bank_name":"中国银行","final_amount":"9","add_time":"2016-06-30 16:56:57","status":"1"},{"id":"5","bank_name":"中国银行","final_amount":"9","add_time":"2016-06-30 16:26:32","status":"1"},{"id":"4","bank_name":"中国银行","final_amount":"9","add_time":"2016-06-30 15:59:59","status":"1"},{"id":"3","bank_name":"中国银行","final_amount":"9","add_time":"2016-06-30 11:50:38","status":"1"},{"id":"2","bank_name":"中国银行","final_amount":"90","add_time":"2016-06-30 11:48:19","status":"2"},{"id":"1","bank_name":"中国银行","final_amount":"100","add_time":"2016-06-30 11:04:16","status":"1"}]
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 8
         * bank_name : 中国银行
         * final_amount : 9
         * add_time : 2016-06-30 16:56:57
         * status : 1
         */

        public String id;
        public String bank_name;
        public String final_amount;
        /**
         * integral_amount does not appear in the sample; only final_amount does.
         */
        public String integral_amount;
        public String add_time;
        /**
         * An integer status; the sample shows the values 1 and 2.
         */
        public int status;
    }
}
