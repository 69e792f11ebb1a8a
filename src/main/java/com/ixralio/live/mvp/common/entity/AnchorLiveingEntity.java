package com.ixralio.live.mvp.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：关注主播正在直播列表实体
 */
public class AnchorLiveingEntity {

    /**
     * 昵称
     */
    @SerializedName("nick_name")
    public String nickName;

    /**
     * 头像
     */
    @SerializedName("head_url")
    public String headUrl;

    /**
     * room id
     */
    @SerializedName("room_id")
    public String roomId;

    /**
     * 直播间封面图片
     */
    @SerializedName("cover_pic_url")
    public String converPicUrl;

    /**
     * 在线人数
     */
    @SerializedName("real_online_num")
    public String onlineNum;

    /**
     * 收费价格
     */
    public String price;

    /**
     * 是否需要密码
     */
    @SerializedName("is_pass")
    public String isPass;

}
