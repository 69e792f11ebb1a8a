/*
 * Gson model of a live category with its id, name and isDefault flag. typeName is @Bindable so
 * data-binding layouts can refer to it.
 */
package com.ixralio.live.mvp.live.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * 直播分类
 */
public class LiveOpenTypeEntity extends BaseObservable {


    @SerializedName("t_id")
    public String typeId;
    @Bindable
    @SerializedName("channel_type_name")
    public String typeName;
    @SerializedName("is_default")
    public int isDefault;
}
