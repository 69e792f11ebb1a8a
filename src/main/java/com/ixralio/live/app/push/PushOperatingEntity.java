/*
 * Routing data from the custom object of a push payload: entry type, room id, type, cover picture
 * URL and d_id, all kept as strings. It is Parcelable, and the five strings are written and read
 * in one fixed order.
 */
package com.ixralio.live.app.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     这里和系统的命名可能有冲突
 * </pre>
 */

public class PushOperatingEntity implements Parcelable {

    /**
     * in_type : live_room
     * room_id : 112
     * type : 0
     * conver_picurl : xxxx
     */

    public String in_type; //用于判断跳转类型 直播间
    public String room_id; //直播间id
    public String type; // 1 已开播 2 开播通知
    public String conver_picurl;
    public String d_id; // id

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.in_type);
        dest.writeString(this.room_id);
        dest.writeString(this.type);
        dest.writeString(this.conver_picurl);
        dest.writeString(this.d_id);
    }

    public PushOperatingEntity() {
    }

    /**
     * Any change to this order must be matched in writeToParcel, or values land in the wrong
     * fields with no error.
     */
    protected PushOperatingEntity(Parcel in) {
        this.in_type = in.readString();
        this.room_id = in.readString();
        this.type = in.readString();
        this.conver_picurl = in.readString();
        this.d_id = in.readString();
    }

    public static final Creator<PushOperatingEntity> CREATOR = new Creator<PushOperatingEntity>() {
        public PushOperatingEntity createFromParcel(Parcel source) {
            return new PushOperatingEntity(source);
        }

        public PushOperatingEntity[] newArray(int size) {
            return new PushOperatingEntity[size];
        }
    };
}
