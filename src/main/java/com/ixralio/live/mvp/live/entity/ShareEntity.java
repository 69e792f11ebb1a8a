/*
 * Share details (image URL, title, description, link) filled from JSON by Gson and parcelled as
 * four strings in a fixed order, rebuilt through CREATOR.
 */
package com.ixralio.live.mvp.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareEntity implements Parcelable {
    /**
     * http_url : <字符串>
     * title : <字符串>
     * desc : <字符串>
     */

    @SerializedName("pic_url")
    public String picUrl = "";
    public String title;
    public String desc = "";
    @SerializedName("http_url")
    public String shareUrl;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order picUrl, title, desc, shareUrl must match the Parcel constructor exactly, or
        // the strings land in the wrong fields.
        dest.writeString(this.picUrl);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.shareUrl);
    }

    public ShareEntity() {
    }

    protected ShareEntity(Parcel in) {
        this.picUrl = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild a ShareEntity, including when
     * LiveStartEntity reads its share field.
     */
    public static final Parcelable.Creator<ShareEntity> CREATOR = new Parcelable.Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel source) {
            return new ShareEntity(source);
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };
}
