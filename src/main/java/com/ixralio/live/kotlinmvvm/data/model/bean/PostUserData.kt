/*
 * Holds a user id plus a nickname, head URL and promote code, and serializes them to and from a
 * Parcel. The three fields after u_id default to empty strings. writeToParcel and CREATOR agree on
 * one fixed four-string order, and PostInfoData embeds this format directly.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class PostUserData(
        var u_id: String,
        var nick_name: String = "",
        var head_url: String = "",
        var promote_code: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(u_id)
        parcel.writeString(nick_name)
        parcel.writeString(head_url)
        parcel.writeString(promote_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostUserData> {
        override fun createFromParcel(parcel: Parcel): PostUserData {
            // The strings are read back in write order: u_id, nick_name, head_url, promote_code.
            return PostUserData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostUserData?> {
            return arrayOfNulls(size)
        }
    }
}
