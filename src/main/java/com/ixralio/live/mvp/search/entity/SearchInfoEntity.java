/*
 * Plain holder for the search home response, with public fields and no logic. Keywords,
 * recommended users and rooms each arrive as a list, and counts such as fans_num and online_num
 * are Strings, so any arithmetic on them needs parsing first.
 */
package com.ixralio.live.mvp.search.entity;

import java.util.List;

/**
 * 搜索首页的数据 (Search/get_searchdata): 热门搜索词, 推荐主播, 猜你喜欢的直播间
 */
public class SearchInfoEntity {
    /**
     * klist : [{"keyword":""}]
     * tlist : [{"u_id":"","nick_name":"","head_url":"","fans_num":""}]
     * clist : [{"room_id":"","nick_name":"","cover_pic_url":"","online_num":""}]
     */

    public List<KlistBean> klist;
    public List<TlistBean> tlist;
    public List<ClistBean> clist;

    public static class KlistBean {
        public String keyword;
    }

    public static class TlistBean {
        public String u_id;
        public String nick_name;
        public String head_url;
        public String fans_num;
    }

    public static class ClistBean {
        public String room_id;
        public String nick_name;
        public String cover_pic_url;
        public String online_num;
    }
}
