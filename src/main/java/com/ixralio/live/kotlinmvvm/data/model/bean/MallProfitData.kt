/*
 * Represents one mall profit entry and makes it Parcelable; writeToParcel flattens its nine fields
 * in declaration order, and CREATOR reads them back in that order to rebuild an equal object.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MallProfitData(
        var id: Int,
        var u_id: String,
        var title: String,
        var ordersn: String,
        var price: String,
        var time: String,
        var status: Int,
        var type: Int,
        var integral: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(u_id)
        parcel.writeString(title)
        parcel.writeString(ordersn)
        parcel.writeString(price)
        parcel.writeString(time)
        // status and type are written as two consecutive ints after time and before the final
        // integral string.
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(integral)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallProfitData> = object : Parcelable.Creator<MallProfitData> {
            // Mirrors the write sequence: readInt for id, five strings, two readInt calls for
            // status and type, then integral.
            override fun createFromParcel(source: Parcel): MallProfitData = MallProfitData(
                    source.readInt(), source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readInt(),
                    source.readInt(), source.readString())

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<MallProfitData?> = arrayOfNulls(size)
        }
    }
}
