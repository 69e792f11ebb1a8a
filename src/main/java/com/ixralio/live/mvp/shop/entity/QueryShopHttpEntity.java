package com.ixralio.live.mvp.shop.entity;

/**
 * Query parameters with non-null String defaults, so a request built untouched still sends a value
 * for each field.
 */
public class QueryShopHttpEntity {
    //-1为全部 0为不筛选 指定值为采用指定id 必填
    public String s_t_id = "0";
    public String t_s_t_id = "0";
    //所有
    public String area_id = "0";
    public String s_q_id = "0";
    // 1离我最近  2  人气最高  3  日期最近  4  城市
    public String sort = "1";

    public String lat = "0";
    public String lng = "0";

    /**
     * Defaults to "-1", unlike the "0" defaults of the other filter fields.
     */
    public String type = "-1";

}
