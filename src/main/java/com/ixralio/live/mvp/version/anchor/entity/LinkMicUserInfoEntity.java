/*
 * User row for link-mic lists that can pass through a Parcel and serve as a multi-type adapter
 * item whose view type is the type field. A Parcel round trip keeps head_url, u_id, nick_name,
 * type and sex; room_id and room_type are not written, so they arrive null on the other side.
 */
package com.ixralio.live.mvp.version.anchor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LinkMicUserInfoEntity implements Parcelable , MultiItemEntity {


    public String head_url;
    public String u_id;
    public String nick_name;
    public int type;//0播选择1成员
    public int sex;
    public String room_id;
    public String room_type;

    public LinkMicUserInfoEntity() {
    }

    /**
     * Sets only nick_name and type; every other field keeps its default.
     */
    public LinkMicUserInfoEntity(String nick_name, int type) {
        this.nick_name = nick_name;
        this.type = type;
    }
    public LinkMicUserInfoEntity(String head_url, String nick_name, int type, String u_id, String room_type) {
        this.head_url = head_url;
        this.u_id = u_id;
        this.nick_name = nick_name;
        this.type = type;
        this.sex = sex;
        this.room_type = room_type;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    protected LinkMicUserInfoEntity(Parcel in) {
        head_url = in.readString();
        u_id = in.readString();
        nick_name = in.readString();
        type = in.readInt();
        sex = in.readInt();
    }

    public static final Creator<LinkMicUserInfoEntity> CREATOR = new Creator<LinkMicUserInfoEntity>() {
        @Override
        public LinkMicUserInfoEntity createFromParcel(Parcel in) {
            return new LinkMicUserInfoEntity(in);
        }

        @Override
        public LinkMicUserInfoEntity[] newArray(int size) {
            return new LinkMicUserInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the type field as the adapter view type, so rows of type 0 and type 1 can be laid
     * out differently.
     */
    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(head_url);
        parcel.writeString(u_id);
        parcel.writeString(nick_name);
        parcel.writeInt(type);
        parcel.writeInt(sex);
    }
}
