/*
 * Holds a shop's id, number, name and picture URL; pic_url is absent from the sample above.
 */
package com.ixralio.live.mvp.shop.entity;

public class IntegralShopInfoEntity {
    /**
     * s_id : 370
     * s_num : 405
     * s_name : ww
     */

    public String s_id;
    public String s_num;
    public String s_name;
    public String pic_url;
}
