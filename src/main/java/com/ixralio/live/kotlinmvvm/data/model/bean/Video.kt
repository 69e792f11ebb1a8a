package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  说明：视频详情
 */
@Parcelize
data class Video(var video_url: String) : Parcelable
