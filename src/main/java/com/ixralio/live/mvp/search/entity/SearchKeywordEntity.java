/*
 * Plain holder for the keyword search summary. Its three nested item types are also the element
 * types of the paged results: LiveBean in SearchLiveEntity, UserBean in SearchAnchorEntity and
 * ShopBean in SearchShopEntity. A field change here therefore changes those responses too.
 */
package com.ixralio.live.mvp.search.entity;

import java.util.List;

/**
 * 按关键词搜索的汇总结果 (Search/get_searchlist): 直播间, 主播, 商家各取前几条
 */
public class SearchKeywordEntity {
    /**
     * live_list : {"live":[{"room_id":"","nick_name":"","cover_pic_url":"","online_num":"","real_online_num":""}]}
     * user_list : {"user":[{"u_id":"","nick_name":"","head_url":"","sex":"","fans_num":"","is_follow":""}]}
     * shop_list : {"shop":[{"s_id":"","s_name":"","pic_url":"","sq_name":"","s_t_name":"","views":"","n_type":0,"http_url":""}]}
     */

    public LiveListBean live_list;
    public UserListBean user_list;
    public ShopListBean shop_list;

    public static class LiveListBean {
        public List<LiveBean> live;

        public static class LiveBean {
            public String room_id;
            public String nick_name;
            public String cover_pic_url;
            public String online_num;
            public String real_online_num; // 真实在线人数, 为空时显示 online_num
        }
    }

    public static class UserListBean {
        public List<UserBean> user;

        public static class UserBean {
            public String u_id;
            public String nick_name;
            public String head_url;
            public String sex; // 0 未知 1 男 2 女
            public String fans_num;
            /**
             * SearchFragment sends this value with a follow tap and then overwrites it with the
             * state returned in the result message.
             */
            public String is_follow; // 1 已关注
        }
    }

    public static class ShopListBean {
        public List<ShopBean> shop;

        public static class ShopBean {
            public String s_id;
            public String s_name;
            public String pic_url;
            public String sq_name; // 商圈名称
            public String s_t_name; // 店铺类型名称
            public String views; // 浏览量
            /**
             * Unlike the String n_type of ShopSearchEntity, this one is an int, which
             * SearchFragment compares with 0 directly.
             */
            public int n_type; // 0 店铺详情页, 其他打开 http_url
            public String http_url;
        }
    }
}
