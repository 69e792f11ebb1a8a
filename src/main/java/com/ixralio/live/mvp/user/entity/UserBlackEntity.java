/*
 * Holds one page of blocked users, with is_page kept in snake_case. Each entry matches
 * FansFollowAryEntity's list bean minus is_close_push_msg, is_follow and channel_status, and
 * SerializedName maps u_id, nick_name, head_url and level_pic_url to camelCase.
 */
package com.ixralio.live.mvp.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBlackEntity {
    /**
     * list : [{"u_id":"","nick_name":"","head_url":"","sex":"","signature":"","level":"","level_pic_url":""}]
     * is_page : 1
     */

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * u_id :
         * nick_name :
         * head_url :
         * sex :
         * signature :
         * level :
         * level_pic_url :
         */

        @SerializedName("u_id")
        public String userId;
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("head_url")
        public String headUrl;
        public String sex;
        public String signature;
        public String level;
        @SerializedName("level_pic_url")
        public String levelPicUrl;
    }
}
