package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  说明：分享信息
 */
@Parcelize
data class ShareUserData(
    var pic_url: String,
    var title: String,
    var desc: String,
    var http_url: String
) : Parcelable
