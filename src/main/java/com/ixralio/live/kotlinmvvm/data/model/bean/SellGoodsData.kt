package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  说明：卖家所展示的商品
 */
@Parcelize
data class SellGoodsData(
    var id: Int,
    var goodsId: String,
    var goodsName: String,
    var goodsImg: String,
    var shopPrice: String,
    var marketPrice: String,
    var saleNum: String,
    var url: String,
    var sort: Int,
    var roomId: String,
    var type: String
) : Parcelable
