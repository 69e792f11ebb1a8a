/*
 * Gson model of the recommendation response: a list of areas and a list of live rooms, each
 * element a plain nested class with no parceling. @SerializedName maps snake_case keys to
 * camelCase names. area_name in LiveListBean has no annotation and relies on Gson's default
 * field-name mapping.
 */
package com.ixralio.live.mvp.live.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRecommendEntity {

    public List<ArealistBean> arealist;
    public List<LiveListBean> livelist;

    /**
     * Uses the same JSON keys as LiveAryEntity.LiveBean for the fields the two share.
     */
    public static class LiveListBean {
        /**
         * room_id : 15
         * head_url :
         * nick_name : 测试
         * real_online_num : 0
         * cover_pic_url :
         * price : 0
         * area_name : 稳住
         */

        @SerializedName("room_id")
        public String roomId;
        @SerializedName("head_url")
        public String headUrl;
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("real_online_num")
        public String onlineNum;
        @SerializedName("cover_pic_url")
        public String converPicUrl;
        public String price;
        public String area_name;
    }

    /**
     * An area entry: areaId and areaName mapped from area_id and area_name.
     */
    public static class ArealistBean {
        /**
         * area_id : 62
         * area_name : 鸳鸯
         */

        @SerializedName("area_id")
        public String areaId;
        @SerializedName("area_name")
        public String areaName;
    }
}
