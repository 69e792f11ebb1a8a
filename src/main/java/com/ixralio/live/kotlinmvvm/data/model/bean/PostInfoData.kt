/*
 * Bundles an optional user, an optional list of strings and an optional share user, and flattens
 * them into a Parcel. Each field is preceded by an int flag, 1 for present and 0 for null, so the
 * reader knows whether to read it. createFromParcel walks the same three sections in the same
 * order.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PostInfoData(
        var user: PostUserData?,
        var share_list: ArrayList<String>?,
        var share_user: ShareUserData?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The flag must come before the payload, because the reader checks it before deciding to
        // read a user.
        if (null != user) {
            parcel.writeInt(1)
            user?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != share_list) {
            parcel.writeInt(1)
            // The element count is written ahead of the strings so the reader knows how many to
            // read. For example, a list of 3 is written as 1, 3 and then three strings.
            parcel.writeInt(share_list?.size!!)
            for (i in share_list!!) {
                parcel.writeString(i)
            }
        } else {
            parcel.writeInt(0)
        }

        if (null != share_user) {
            parcel.writeInt(1)
            share_user?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostInfoData> {
        override fun createFromParcel(parcel: Parcel): PostInfoData {
            val hasUser = parcel.readInt()
            var user: PostUserData? = null
            var shareList: ArrayList<String>? = null
            var shareUser: ShareUserData? = null
            if (hasUser != 0) {
                user = PostUserData.createFromParcel(parcel)
            }
            // A flag of 0 leaves shareList null, while a flag of 1 with a size of 0 gives an empty
            // list, so the null and empty cases survive the round trip.
            if (parcel.readInt() != 0) {
                // 不为空
                shareList = arrayListOf()
                val size = parcel.readInt()
                var sizeTem = size
                // Counts down from size, with one readString per element.
                while (sizeTem != 0) {
                    shareList.add(parcel.readString())
                    sizeTem--
                }
            }
            if (parcel.readInt() != 0) {
                // Reads share_user as four raw strings, which only works while ShareUserData
                // writes exactly four strings in constructor order. A null among them throws on
                // !!.
                shareUser = ShareUserData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }
            return PostInfoData(
                    user, shareList, shareUser
            )
        }

        override fun newArray(size: Int): Array<PostInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
