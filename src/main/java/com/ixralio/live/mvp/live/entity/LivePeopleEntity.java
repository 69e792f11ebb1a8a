/*
 * Gson model of a person listed for a live room: uId, nikeName, headUrl, level, level_pic_url and
 * an integer gongxian.
 */
package com.ixralio.live.mvp.live.entity;

import com.google.gson.annotations.SerializedName;

public class LivePeopleEntity {

    @SerializedName("u_id")
    public String uId;
    @SerializedName("nick_name")
    public String nikeName;
    @SerializedName("head_url")
    public String headUrl;
    public String level_pic_url;
    public int gongxian;
    public String level;
}
