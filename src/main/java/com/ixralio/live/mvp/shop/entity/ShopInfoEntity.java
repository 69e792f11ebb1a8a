/*
 * Holds a shop's detail data: basic fields, coordinates kept as strings and an integer
 * is_integral_pay flag. It also has three lists, for banner pictures, titled picture groups and
 * titled pictures in remlist.
 */
package com.ixralio.live.mvp.shop.entity;

import java.util.List;

public class ShopInfoEntity {

    /**
     * s_id : 52
     * s_name : ww
     * address_desc : b
     * phone_num : ccc
     * address : j
     * views : 13
     * type :
     * avg_price :
     * is_integral_pay : 0
     * time_desc : 11
     */

    public String s_id;
    public String s_name;
    public String address_desc;
    public String phone_num;
    public String lng;
    public String lat;
    public String address;
    public String views;
    public String type;
    public String avg_price;
    public String time_desc;
    public int is_integral_pay;
    public List<BannerlistBean> bannerlist;
    public List<PiclistBean> piclist;
    public List<RemlistBean> remlist;
    public String http_url;

    public String title_desc;

    public static class RemlistBean {
        public String title;
        public String pic_url;
    }

    /**
     * Each group pairs one title with a list of strings in data.
     */
    public static class PiclistBean {
        /**
         * title : 門頭
         */
        public String title;
        public List<String> data;
    }

    public static class BannerlistBean {
        public String pic_url;
    }
}
