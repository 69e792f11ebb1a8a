/*
 * Holds one page of guild-income records. UnionAnnalAdapter shows g_name, add_time and earn from
 * each entry, while earn_A and earn_B are parsed but not read there.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class IncomeUnionAnnaleEntity {
    /**
     * list : [{"earn":"","add_time":"","g_name":"","earn_A":"","earn_B":""}]
     * is_page : 1
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * earn :
         * add_time :
         * g_name :
         * earn_A :
         * earn_B :
         */

        public String earn;
        public String add_time;
        public String g_name;
        public String earn_A;
        public String earn_B;
    }
}
