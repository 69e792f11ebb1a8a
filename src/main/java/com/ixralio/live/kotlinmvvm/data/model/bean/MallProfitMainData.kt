/*
 * Holds four string fields and lets them cross Android component boundaries inside a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so adding, removing or reordering a field means changing both places together.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的乐店积分
 */
data class MallProfitMainData(
        var shop_integral: String,
        var shop_all_integral: String,
        var shop_ke_integral: String,
        var remark: String
) : Parcelable {
    /**
     * The order of these writes is the wire format that createFromParcel must mirror exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shop_integral)
        dest.writeString(shop_all_integral)
        dest.writeString(shop_ke_integral)
        dest.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallProfitMainData> {
        /**
         * Reads the four strings in the order they were written and passes them to the constructor
         * by position.
         */
        override fun createFromParcel(parcel: Parcel): MallProfitMainData {
            return MallProfitMainData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MallProfitMainData?> {
            return arrayOfNulls(size)
        }
    }
}
