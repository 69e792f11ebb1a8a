/*
 * Gson model of the reply after a gift is sent. It holds totalEarn, totalIntegral, balance,
 * integralCount, level and levelPicUrl, plus content and color strings. The gift is kept as a
 * GiftEntity.LiveBean.
 */
package com.ixralio.live.mvp.live.entity;

import com.google.gson.annotations.SerializedName;

public class LiveSendGiftEntity {

    /**
     * total_earn : 8975902.00
     * balance : 10693514.00
     * color : #CC66FF
     * user_level : 10
     */

    @SerializedName("total_earn")
    public String totalEarn;
    @SerializedName("gift_intotal_integral_count")
    public String totalIntegral;
    public String balance;
    public String content;
    public String color;
    @SerializedName("user_level")
    public String level;
    @SerializedName("level_pic_url")
    public String levelPicUrl;
    @SerializedName("integral_count")
    public String integralCount;

    public GiftEntity.LiveBean giftEntity;
}
