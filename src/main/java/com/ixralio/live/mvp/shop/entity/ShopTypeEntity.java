/*
 * Holds a shop category tree. Each node has an id, a name, a picture URL, child nodes of the same
 * type and an isSelect flag. As a Parcelable, it writes the children with writeTypedList and reads
 * them with createTypedArrayList, so unparcelling recurses through the Parcel constructor at every
 * level of the tree.
 */
package com.ixralio.live.mvp.shop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopTypeEntity implements Parcelable {

    /**
     * s_t_id : 1
     * s_t_name : 测试
     * pic_url: 图片地址
     * type_list : [{"s_t_id":"2","s_t_name":"测试1"},{"s_t_id":"3","s_t_name":"测试3"},{"s_t_id":"4","s_t_name":"测试4"}]
     */

    @SerializedName("s_t_id")
    public String typeId;
    @SerializedName("s_t_name")
    public String typeName;
    public String pic_url;
    @SerializedName("type_list")
    public List<ShopTypeEntity> childTypes;

    public boolean isSelect;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeId);
        dest.writeString(this.typeName);
        dest.writeString(this.pic_url);
        dest.writeTypedList(this.childTypes);
        // The boolean travels as one byte: true writes 1, and the constructor turns any non-zero
        // byte back into true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public ShopTypeEntity() {
    }

    protected ShopTypeEntity(Parcel in) {
        this.typeId = in.readString();
        this.typeName = in.readString();
        this.pic_url = in.readString();
        // Uses this class's own CREATOR, so each child is built by this same constructor and reads
        // its own children in turn. A null list written by writeTypedList comes back as null.
        this.childTypes = in.createTypedArrayList(CREATOR);
        this.isSelect = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShopTypeEntity> CREATOR = new Parcelable.Creator<ShopTypeEntity>() {
        @Override
        public ShopTypeEntity createFromParcel(Parcel source) {
            return new ShopTypeEntity(source);
        }

        @Override
        public ShopTypeEntity[] newArray(int size) {
            return new ShopTypeEntity[size];
        }
    };
}
