/*
 * Wraps one medal's recharge details under info: current and next medal names, covers, recharge
 * totals, gift data and a grey cover string.
 */
package com.ixralio.live.mvp.user.entity;

public class RechargeMedalEntity {

    /**
     * info : {"name":"","cover":"","next_medal":"","id":"","gift_id":"","gift_name":"","is_next":"","is_gift":"","recharge_total":"","next_recharge_total":"","grey_cover":""}
     */

    public RechargeMedalBean info;

    public static class RechargeMedalBean {
        /**
         * name :
         * cover :
         * next_medal :
         * id :
         * gift_id :
         * gift_name :
         * is_next :
         * is_gift : 1有奖品 2没奖品
         * recharge_total :
         * next_recharge_total :
         * grey_cover :
         */

        public String name;
        public String cover;
        public String next_medal;
        public String id;
        public String gift_id;
        public String gift_name;
        /**
         * is_next and is_gift are ints, so their coded values arrive as numbers and an absent key
         * leaves 0, while the totals stay Strings.
         */
        public int is_next;
        public int is_gift;
        public String recharge_total;
        public String next_recharge_total;
        public String grey_cover;
    }
}
