/*
 * Holds one page of fan or follow users. SerializedName maps snake_case response keys, is_page
 * included, to camelCase fields, while the remaining fields keep their JSON names.
 */
package com.ixralio.live.mvp.user.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FansFollowAryEntity {
    /**
     * list : [{"u_id":"","nick_name":"","head_url":"","sex":"","signature":"","level":"","level_pic_url":"","is_close_push_msg":"","is_follow":""}]
     * is_page : 1
     */

    @SerializedName("is_page")
    public int isPage;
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
         * is_close_push_msg :
         * is_follow :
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
        /**
         * is_close_push_msg and channel_status are ints, so an absent key leaves 0; is_follow
         * stays a String.
         */
        public int is_close_push_msg;
        public String is_follow;
        public int channel_status;
    }
}
