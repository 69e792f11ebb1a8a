/*
 * Holds one mall goods entry and makes it Parcelable so it can be handed across Android
 * components; writeToParcel and CREATOR must agree on both field order and field type, because a
 * Parcel stores values by position, without names.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MallGoodsData(
        var goodsId: String,
        var goodsName: String,
        var goodsImg: String,
        var shopPrice: String,
        var marketPrice: String,
        var saleNum: String,
        var is_xuan: Int,
        var type: String,
        var url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeString(shopPrice)
        parcel.writeString(marketPrice)
        parcel.writeString(saleNum)
        // is_xuan is the only Int field, so it is written with writeInt between saleNum and type.
        parcel.writeInt(is_xuan)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallGoodsData> = object : Parcelable.Creator<MallGoodsData> {
            // Rebuilds the object in the exact write order: six strings, then readInt for is_xuan,
            // then type and url; reading a string where the int sits would misalign every later
            // field.
            override fun createFromParcel(source: Parcel): MallGoodsData = MallGoodsData(
                    source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(),
                    source.readInt(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<MallGoodsData?> = arrayOfNulls(size)
        }
    }
}
