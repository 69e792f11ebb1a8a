/*
 * Holds a shop's profile: category ids and names, area and city, address, coordinates, phone,
 * picture, remark and an int status. It is a Parcelable, so it can move between Android
 * components. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order with the same read and write kind. CREATOR is what the
 * framework calls to rebuild it. lat and lng stay strings, so callers parse them.
 */
package com.ixralio.live.mvp.shop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopDataEntity implements Parcelable {

    /**
     * p_s_t_id : 26
     * s_t_id : 27
     * s_t_name : 美食
     * s_name : sss
     * area_id : 43
     * p_area_id : 0
     * area_name : 合肥
     * remark : 简介
     */

    public String p_s_t_id;
    public String s_t_id;
    public String one_s_t_name;
    public String two_s_t_name;
    public String s_name;
    public String area_id;
    public String p_area_id;
    public String city_name;
    public String address;
    public String lat;
    public String lng;
    public String phone_num;
    public String pic_url;
    public String corporation_name;
    public String remark;
    public String district_name;
    /**
     * This is the only int field. In both parcel methods it sits after district_name and before
     * time_desc, and it uses writeInt and readInt.
     */
    public int b_status;

    public String time_desc;

    public ShopDataEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all eighteen fields in an order that differs from the declaration order. A field
        // added here must be read at the same position in the Parcel constructor, or every later
        // value shifts into the wrong field.
        dest.writeString(this.pic_url);
        dest.writeString(this.s_name);
        dest.writeString(this.phone_num);
        dest.writeString(this.corporation_name);

        dest.writeString(this.area_id);
        dest.writeString(this.p_area_id);
        dest.writeString(this.p_s_t_id);
        dest.writeString(this.s_t_id);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeString(this.remark);
        dest.writeString(this.one_s_t_name);
        dest.writeString(this.two_s_t_name);
        dest.writeString(this.city_name);
        dest.writeString(this.district_name);
        dest.writeInt(this.b_status);
        dest.writeString(time_desc);
        dest.writeString(address);
    }

    /**
     * Reads the values back in exactly the write order. For example, the first readString goes to
     * pic_url because writeToParcel writes pic_url first.
     */
    protected ShopDataEntity(Parcel in) {
        this.pic_url = in.readString();
        this.s_name = in.readString();
        this.phone_num = in.readString();
        this.corporation_name = in.readString();

        this.area_id = in.readString();
        this.p_area_id = in.readString();
        this.p_s_t_id = in.readString();
        this.s_t_id = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
        this.remark = in.readString();
        this.one_s_t_name = in.readString();
        this.two_s_t_name = in.readString();

        this.city_name = in.readString();
        this.district_name = in.readString();
        this.b_status = in.readInt();
        this.time_desc = in.readString();
        this.address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShopDataEntity> CREATOR = new Parcelable.Creator<ShopDataEntity>() {
        @Override
        public ShopDataEntity createFromParcel(Parcel source) {
            return new ShopDataEntity(source);
        }

        @Override
        public ShopDataEntity[] newArray(int size) {
            return new ShopDataEntity[size];
        }
    };
}
