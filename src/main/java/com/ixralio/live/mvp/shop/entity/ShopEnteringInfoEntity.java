/*
 * Holds a shop's entry application: an integer status and an InfoBean with the shop, location,
 * licence, identity and bank details. Both the outer class and InfoBean are Parcelable, so the
 * pair can pass between Android components. The outer object writes its status and then hands the
 * nested bean to writeParcelable, which records the bean's class so readParcelable can rebuild it.
 */
package com.ixralio.live.mvp.shop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopEnteringInfoEntity implements Parcelable {

    public int status;
    public InfoBean info;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        // writeParcelable also accepts a null info, and the constructor then reads it back as
        // null.
        dest.writeParcelable(this.info, flags);
    }

    public ShopEnteringInfoEntity() {
    }

    protected ShopEnteringInfoEntity(Parcel in) {
        this.status = in.readInt();
        // This class loader must be able to load InfoBean, or readParcelable cannot find its
        // CREATOR when unparcelling.
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the outer object through the protected Parcel constructor, which reads status first
     * and then info.
     */
    public static final Parcelable.Creator<ShopEnteringInfoEntity> CREATOR = new Parcelable.Creator<ShopEnteringInfoEntity>() {
        @Override
        public ShopEnteringInfoEntity createFromParcel(Parcel source) {
            return new ShopEnteringInfoEntity(source);
        }

        @Override
        public ShopEnteringInfoEntity[] newArray(int size) {
            return new ShopEnteringInfoEntity[size];
        }
    };

    /**
     * Carries the application form's fields. All of them are strings, and two use Java names that
     * differ from their JSON keys through SerializedName.
     */
    public static class InfoBean implements Parcelable {
        public String id;
        public String s_name;
        public String phone_num;
        public String contacts;
        public String area_id;
        public String p_s_t_id;
        public String s_t_id;
        public String address;
        public String lng;
        public String lat;
        public String bl_pic_url;
        public String id_pic_url;
        public String id_pic_url1;
        public String id_num;
        public String bank_name;
        public String bank_num;
        public String bank_mobile_num;
        public String bl_num;
        public String bl_name;
        public String bl_type;
        public String bl_expire_time;
        public String remark;
        public String city_name;
        public String district_name;
        public String one_s_t_name;
        public String two_s_t_name;
        public String corporation_name;

        /**
         * Gson fills recommendPhone from the p_mobile key, so Java code uses this name while the
         * JSON keeps p_mobile.
         */
        @SerializedName("p_mobile")
        public String recommendPhone;

        @SerializedName("bank_address")
        public String bankAddress;

        public InfoBean() {
        }

        /**
         * Writes twenty-nine strings, and this order is the contract with the Parcel constructor
         * below. It includes district_name before city_name, which is the reverse of the field
         * declarations.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.s_name);
            dest.writeString(this.phone_num);
            dest.writeString(this.contacts);
            dest.writeString(this.area_id);
            dest.writeString(this.p_s_t_id);
            dest.writeString(this.s_t_id);
            dest.writeString(this.address);
            dest.writeString(this.lng);
            dest.writeString(this.lat);
            dest.writeString(this.bl_pic_url);
            dest.writeString(this.id_pic_url);
            dest.writeString(this.id_pic_url1);
            dest.writeString(this.id_num);
            dest.writeString(this.bank_name);
            dest.writeString(this.bank_num);
            dest.writeString(this.bank_mobile_num);
            dest.writeString(this.bl_num);
            dest.writeString(this.bl_name);
            dest.writeString(this.bl_type);
            dest.writeString(this.bl_expire_time);
            dest.writeString(this.remark);
            dest.writeString(this.one_s_t_name);
            dest.writeString(this.two_s_t_name);
            dest.writeString(this.district_name);
            dest.writeString(this.city_name);
            dest.writeString(this.corporation_name);
            dest.writeString(this.recommendPhone);
            dest.writeString(this.bankAddress);
        }

        /**
         * Must read in the same order as writeToParcel. Because every value is a string, a swapped
         * pair would not fail; it would quietly put city_name into district_name, for example.
         */
        protected InfoBean(Parcel in) {
            this.id = in.readString();
            this.s_name = in.readString();
            this.phone_num = in.readString();
            this.contacts = in.readString();
            this.area_id = in.readString();
            this.p_s_t_id = in.readString();
            this.s_t_id = in.readString();
            this.address = in.readString();
            this.lng = in.readString();
            this.lat = in.readString();
            this.bl_pic_url = in.readString();
            this.id_pic_url = in.readString();
            this.id_pic_url1 = in.readString();
            this.id_num = in.readString();
            this.bank_name = in.readString();
            this.bank_num = in.readString();
            this.bank_mobile_num = in.readString();
            this.bl_num = in.readString();
            this.bl_name = in.readString();
            this.bl_type = in.readString();
            this.bl_expire_time = in.readString();
            this.remark = in.readString();
            this.one_s_t_name = in.readString();
            this.two_s_t_name = in.readString();
            this.district_name = in.readString();
            this.city_name = in.readString();
            this.corporation_name = in.readString();
            this.recommendPhone = in.readString();
            this.bankAddress = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the outer class uses this to rebuild an InfoBean from the Parcel.
         */
        public static final Parcelable.Creator<InfoBean> CREATOR = new Parcelable.Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }
}
