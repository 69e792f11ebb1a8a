/*
 * Carries one banner's title, color, picture URL and link URL, with the last two read from the
 * pic_url and link_url keys.
 */
package com.ixralio.live.mvp.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：banner  实体
 */
public class BannerEntity {

    public String title;
    public String color;

    @SerializedName("pic_url")
    public String picUrl;

    @SerializedName("link_url")
    public String linUrl;

}
