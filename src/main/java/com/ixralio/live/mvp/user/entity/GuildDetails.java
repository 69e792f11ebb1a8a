/*
 * Carries a guild's details between screens as a Parcelable. writeToParcel flattens the six
 * fields, and the protected constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package com.ixralio.live.mvp.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuildDetails implements Parcelable {

    public String g_name;          //		公会名称
    public String contacts;        //    紧急联系人
    public String phone_num;       //    紧急联系人电话
    public String address;         //    公会地址
    public int status;             //      1为正常状态 2为异常状态
    public String pic_url;         //    营业执照  图



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is g_name, contacts, phone_num, pic_url, address, status, which is not
        // declaration order. The Parcel constructor must read in exactly this sequence or values
        // land in the wrong fields.
        dest.writeString(this.g_name);
        dest.writeString(this.contacts);
        dest.writeString(this.phone_num);
        dest.writeString(this.pic_url);
        dest.writeString(this.address);
        dest.writeInt(this.status);
    }

    public GuildDetails() {
    }

    protected GuildDetails(Parcel in) {
        this.g_name= in.readString();
        this.contacts= in.readString();
        this.phone_num= in.readString();
        this.pic_url= in.readString();
        this.address= in.readString();
        this.status= in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<GuildDetails> CREATOR = new Creator<GuildDetails>() {
        @Override
        public GuildDetails createFromParcel(Parcel source) {
            return new GuildDetails(source);
        }

        @Override
        public GuildDetails[] newArray(int size) {
            return new GuildDetails[size];
        }
    };
}
