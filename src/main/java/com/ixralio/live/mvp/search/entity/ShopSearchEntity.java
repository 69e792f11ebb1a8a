package com.ixralio.live.mvp.search.entity;

import java.util.List;

/**
 * 附近商家搜索/猜你喜欢的分页结果 (Shop/getSearchShop, Shop/getLikeShop)
 */
public class ShopSearchEntity {
    /**
     * is_page : 1 还有下一页, 0 没有了
     * list : [{"s_id":"","s_name":"","pic_url":"","sq_name":"","area_name":"","s_t_name":"","address":"","avg_price":"","type":"","n_type":"","http_url":""}]
     */

    public int is_page;
    /**
     * This is a separate item type from the keyword search's ShopBean and carries address and
     * price fields besides.
     */
    public List<ListBean> list;

    public static class ListBean {
        public String s_id;
        public String s_name;
        public String pic_url;
        public String sq_name; // 商圈名称, 为空时显示 area_name
        public String area_name;
        public String s_t_name; // 店铺类型名称
        public String address;
        public String avg_price; // 人均消费
        public String type; // 1 显示品牌标识
        /**
         * The value is a String here, so it is compared as "0", unlike the int in ShopBean.
         */
        public String n_type; // 0 店铺详情页, 其他打开 http_url
        public String http_url;
    }
}
