/*
 * Gson model of one gift category: t_id, type_name and the gifts in it, each held as a LiveBean.
 * Both classes are Serializable, so a whole category can go into an Intent or Bundle as one
 * object.
 */
package com.ixralio.live.mvp.live.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftEntity implements Serializable {

    public String t_id;
    public String type_name;
    public List<LiveBean> giftlist;

    public static class LiveBean implements Serializable {

        @SerializedName("animation_type")
        public String animationType;   //礼物动画类型 0：无 1：SVGA 动画 2：提示
        public String id;
        @SerializedName("gift_name")
        public String giftName;
        @SerializedName("icon_pic_url")
        public String iconPicUrl;    //小图标
        @SerializedName("pic_url")
        public String picUrl;   //大图标
        @SerializedName("is_continuous")
        public String isContinuous;  // 是否是  连击礼物  0 否 1 是
        public String price;
        public String svga_url;
        //是否选中
        public boolean isChecked;

    }
}
