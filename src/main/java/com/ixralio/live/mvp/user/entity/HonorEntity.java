/*
 * Holds one page of medal entries parsed from a response; every HonorBean field, status and ids
 * included, is a String.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class HonorEntity {
    /**
     * list : [{"id":"","medal_gift_name":"","medal_gift_cover":"","status":"","gift_id":""}]
     * is_page : 1
     */

    public int is_page;
    public List<HonorBean> list;

    public static class HonorBean {
        /**
         * id :
         * medal_gift_name :
         * medal_gift_cover :
         * status : 0：不可领，1：可领，2：已领，
         * gift_id :
         */

        public String id;
        public String medal_gift_name;
        public String medal_gift_cover;
        /**
         * Kept as a String, so the codes listed above arrive as text, not ints.
         */
        public String status;
        public String gift_id;
    }
}
