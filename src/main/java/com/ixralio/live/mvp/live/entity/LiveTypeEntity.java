package com.ixralio.live.mvp.live.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 *     desc   : 直播主题
 * </pre>
 */
public class LiveTypeEntity {

    /**
     * t_id : <字符串> 主题ID
     * channel_type_name : 主题名
     */
    @SerializedName("t_id")
    public String typeId;
    @SerializedName("channel_type_name")
    public String typeName;
    /**
     * Falls back to white when the JSON has no color key, because Gson leaves the field
     * initialiser in place for missing keys.
     */
    public String color = "#FFFFFF";
}
