/*
 * Holds one page of recommended users. Every entry field, type and typeName included, is a String
 * as received, and typeName is the one camelCase key, matched by its own field name.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class MyRecommendEntity {
    /**
     * list : [{"id":"","mobile_num":"","register_time":"","user_type":"","type":"","typeName":"","created_time":""}]
     * is_page : 1
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id :
         * mobile_num :
         * register_time :
         * user_type :
         * type :
         * typeName :
         * created_time :
         */

        public String id;
        public String mobile_num;
        public String register_time;
        public String user_type;
        public String type;
        public String typeName;
        public String created_time;
    }
}
