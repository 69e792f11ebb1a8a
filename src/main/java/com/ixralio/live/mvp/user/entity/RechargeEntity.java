/*
 * Holds the recharge packages and whether each payment method is on, with is_alipay and is_wechat
 * kept as Strings.
 */
package com.ixralio.live.mvp.user.entity;

import java.util.List;

public class RechargeEntity {

    /**
     * list : [{"id":"","integral_count":"","count":"","price":""}]
     * is_alipay : 1
     * is_wechat : 1
     */

    public String is_alipay;
    public String is_wechat;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id :
         * integral_count :
         * count :
         * price :
         */

        public String id;
        public String integral_count;
        public String count;
        public String price;
        /**
         * Not in the sample payload, so it starts false after parsing unless the response sends
         * it.
         */
        public boolean isCheck;
    }
}
