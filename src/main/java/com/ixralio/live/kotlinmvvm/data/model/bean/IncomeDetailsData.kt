/*
 * Holds one income record as six strings and makes it Parcelable, so Android can pass it between
 * components; writeToParcel flattens the fields in declaration order and CREATOR rebuilds an
 * object by reading them back in that same order.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class IncomeDetailsData(
        val money: String,
        val money_B: String,
        val add_time: String,
        val type: String,
        val remark: String,
        val head_url: String) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is what createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(money)
        writeString(money_B)
        writeString(add_time)
        writeString(type)
        writeString(remark)
        writeString(head_url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeDetailsData> = object : Parcelable.Creator<IncomeDetailsData> {
            // Reads the six strings in the order they were written; reordering either side would
            // silently swap values such as money and money_B.
            override fun createFromParcel(source: Parcel): IncomeDetailsData = with(source) {
                IncomeDetailsData(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int): Array<IncomeDetailsData?> = arrayOfNulls(size)

        }
    }
}
