package com.ixralio.live.mvp.user.entity;

import java.util.List;

/**
 * Medal progress. The counts and money are kept as Strings, so parse them before comparing.
 */
public class MedalsEntity {
    /**
     * maxmedals : 1
     * medals_count : 2
     * get_medal_count : 1
     * money : 1066.00
     * list : [{"recharge_total":"","gift_name":"","id":"","name":"","cover":"","is_gift":"","gift_id":"","medal_get_status":"","gift_content_url":"","gift_cover":"","gift_receive_status":""}]
     */

    public String maxmedals;
    public String medals_count;
    public String get_medal_count;
    public String money;  //当前余额
    public List<MedalsBean> list;

    public static class MedalsBean {
        /**
         * recharge_total :
         * gift_name :
         * id :
         * name :
         * cover :
         * is_gift :
         * gift_id :
         * medal_get_status :
         * gift_content_url :
         * gift_cover :
         * gift_receive_status :
         */

        public String recharge_total; //显示【xx元】 0：达不到充值金额，1：可以领取勋章，2：可以领取礼品，3：不能领取礼品
        //当xx = 0时 【永不放弃，奋勇前进】，当xx =1时，【领取勋章】，当xx = 2时【领取奖品】，当xx = 3时，显示【已领取】
        //当 status = 5 的时候   显示【开通推广】
        public String gift_name;
        public String id;
        public String name;
        public String cover;
        /**
         * is_gift uses "1" and "2" as Strings.
         */
        public String is_gift;    //is_gift =1时，有奖品   为2时，显示整个列礼品布局
        public String gift_id;
        public String medal_get_status;//是否能领取勋章，1是能领取勋章，0不能
        public String gift_content_url;
        public String gift_cover;
        public String gift_receive_status;
    }
}
