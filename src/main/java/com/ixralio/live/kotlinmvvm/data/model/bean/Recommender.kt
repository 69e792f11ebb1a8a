/*
 * Holds one recommended user's profile and earnings as strings; @Parcelize generates the
 * Parcelable code so instances can be passed between Android components.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All fields are Strings, including amounts, so callers must parse them themselves.
 */
@Parcelize
data class Recommender(
        var u_id: String,               //用户id
        var mobile_num: String,         //手机号
        var register_time: String,      //注册时间
        var nick_name: String,          //昵称
        var user_type: String,          //用户类型
        var typeName: String,           //用户类型
        var vip_level: String,          //vip等级
        var price: String,              //消费金额
        var profit: String,             //客户收益
        var levelname: String           //所属层级
) : Parcelable
