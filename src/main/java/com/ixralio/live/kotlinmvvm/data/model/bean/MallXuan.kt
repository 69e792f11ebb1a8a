/*
 * Pairs a position with an is_xuan flag, both stored as plain ints, and makes the pair Parcelable.
 * The two ints are written and read in the same fixed order.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 选择
 */
data class MallXuan(
        var position: Int,
        var is_xuan: Int
) : Parcelable {
    /**
     * Writes position first, then is_xuan, and createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(is_xuan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallXuan> {
        override fun createFromParcel(parcel: Parcel): MallXuan {
            return MallXuan(
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MallXuan?> {
            return arrayOfNulls(size)
        }
    }
}
