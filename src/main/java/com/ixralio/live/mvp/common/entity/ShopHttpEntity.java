package com.ixralio.live.mvp.common.entity;

/**
 * 描述：地址实体
 */
public class ShopHttpEntity{

    //***********************************商城url***************************************//
    /**
     * 域名
     */
    public String http_shop;
}
