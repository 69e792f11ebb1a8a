/*
 * Holds one page of recommendation income entries, each with integral amount, id, time and rebate
 * type name, plus profit_sum as a String.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class RecommendIncomeEntity {
    /**
     * list : [{"integral":"","id":"","created_time":"","rebate_type_name":""}]
     * is_page : 1
     * profit_sum : 11874.00
     */

    public int is_page;
    public String profit_sum;   //累计收入
    public List<ListBean> list;

    public static class ListBean {
        /**
         * integral :
         * id :
         * created_time :
         * rebate_type_name :
         */

        public String integral;
        public String id;
        public String created_time;
        public String rebate_type_name;
    }
}
