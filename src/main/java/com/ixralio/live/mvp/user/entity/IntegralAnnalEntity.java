/*
 * Holds one page of integral change records, each with title, type, amounts, picture and serial
 * number from the response.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class IntegralAnnalEntity {
    /**
     * list : [{"title":"","type":"","integral_type":"","add_time":"","integral_amount":"","pic_url":"","serial_num":"","integral_amount_B":""}]
     * is_page : 1
     */

    public int is_page;
    public List<AnnclBean> list;

    public static class AnnclBean {
        /**
         * title :
         * type :
         * integral_type :
         * add_time :
         * integral_amount :
         * pic_url :
         * serial_num :
         * integral_amount_B : 返点赚钱金币变动
         */

        public String title;
        /**
         * type is the only int here, so an absent type parses as 0; integral_type and the amounts
         * stay Strings.
         */
        public int type;
        public String integral_type;
        public String add_time;
        public String integral_amount;
        public String pic_url;
        public String serial_num;
        public String integral_amount_B;
    }
}
