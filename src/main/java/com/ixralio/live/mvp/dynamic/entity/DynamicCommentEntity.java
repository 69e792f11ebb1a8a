/*
 * One page of comments as read by Gson: a page flag and a list of comment rows, each with author,
 * text, time and the reply it answers.
 */
package com.ixralio.live.mvp.dynamic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicCommentEntity{

    @SerializedName("is_page")
    public int isPage;
    public List<ListBean> list;

    public static class ListBean{
        public String u_id;
        public String c_id;
        public String nick_name;
        public String head_url;
        public String content;
        public String reply_content;
        public String reply_nick_name;
        public String add_time;
    }
}
