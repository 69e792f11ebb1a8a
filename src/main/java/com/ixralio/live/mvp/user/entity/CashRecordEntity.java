/*
 * Holds one page of cash records parsed from a response; each list entry carries amount, bank,
 * tips and time.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class CashRecordEntity {
    /**
     * list : [{"id":"","integral_amount":"","money":"","bank_name":"","tips":"","add_time":""}]
     * is_page : 1
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id :
         * integral_amount :
         * money :
         * bank_name :
         * tips :
         * add_time :
         */

        public String id;
        public String integral_amount;
        public String money;
        public String bank_name;
        public String tips;
        public String add_time;
        /**
         * earn and status are not in the sample payload above. status is an int, so a missing
         * value parses as 0.
         */
        public String earn;
        public int status;
    }
}
