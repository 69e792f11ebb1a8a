package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  说明：签到时间
 */
@Parcelize
data class Sign(val title: String, val num: String, val status: Int) : Parcelable
