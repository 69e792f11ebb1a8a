package com.ixralio.live.mvp.user.entity;

import java.util.List;

/**
 * Paged withdrawal list used by the withdrawal adapter.
 */
public class WithdrawAnnaleEntity {
    /**
     * list : [{"money":"","bank_name":"","add_time":"","status", "tips": "被拒绝的时候提示理由, 其他清空即可"}]
     * is_page : 1
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * money :
         * bank_name :
         * add_time :
         * tips : 被拒绝的提示理由
         */

        public String money;
        public String bank_name;
        public String add_time;
        /**
         * The adapter handles 0, 1, 2 and 3. The tips field carries the rejection reason and is
         * otherwise empty.
         */
        public int status;
        public String tips;
    }
}
