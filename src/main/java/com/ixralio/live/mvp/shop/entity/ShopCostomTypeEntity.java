/*
 * Holds one custom shop type, with its name and id both as strings.
 */
package com.ixralio.live.mvp.shop.entity;

public class ShopCostomTypeEntity {
    /**
     * type_name : 饭滩
     * id : 479
     */

    public String type_name;
    public String id;
}
