/*
 * Holds one shop or info entry for a list and travels between Android components as a Parcelable.
 * Gson maps several snake_case keys to camelCase fields through SerializedName. getItemType hands
 * typesetting to a multi-item RecyclerView adapter so each entry can pick its layout. As in the
 * other Parcelables, writeToParcel and the Parcel constructor must stay in the same order.
 */
package com.ixralio.live.mvp.shop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ShopEntity implements Parcelable, MultiItemEntity {
    /**
     * s_id : 12
     * s_name : ww
     * views : 0
     * pic_url : /pic_url/20150915/1442293715u679.jpg
     * distance : 803607KM
     * n_type : 21
     * http_url :
     * s_t_name : 测试3
     * address : nn
     * time_desc :
     */

    @SerializedName("s_id")
    public String shopId;
    @SerializedName("s_name")
    public String shopName;
    public String views;
    @SerializedName("pic_url")
    public String picUrl = "";
    @SerializedName("sq_name")
    public String region;
    public String distance;
    @SerializedName("n_type")
    public int infoType;
    @SerializedName("http_url")
    public String httpUrl;
    @SerializedName("s_t_name")
    public String typeName;
    public String address;
    public String time_desc;
    public String avg_price;
    /**
     * typesetting : 1  1 左边宽大图 2 右边宽大图
     * type : 167
     * all_pic_url 所有图片
     */

    public String type;
    public int typesetting;
    public String all_pic_url;

    /**
     * Returns typesetting directly, so an entry with typesetting 2 reports item type 2 to the
     * adapter.
     */
    @Override
    public int getItemType() {
        return this.typesetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen values, two of them ints (infoType and typesetting). The Parcel constructor
     * reads them back in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.views);
        dest.writeString(this.picUrl);
        dest.writeString(this.region);
        dest.writeString(this.distance);
        dest.writeInt(this.infoType);
        dest.writeString(this.httpUrl);
        dest.writeString(this.typeName);
        dest.writeString(this.address);
        dest.writeString(this.time_desc);

        dest.writeString(this.avg_price);
        dest.writeString(this.type);
        dest.writeInt(this.typesetting);
        dest.writeString(this.all_pic_url);
    }

    public ShopEntity() {
    }

    /**
     * Mirrors writeToParcel field by field. A field added to one method without the other shifts
     * every later read.
     */
    protected ShopEntity(Parcel in) {
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.views = in.readString();
        this.picUrl = in.readString();
        this.region = in.readString();
        this.distance = in.readString();
        this.infoType = in.readInt();
        this.httpUrl = in.readString();
        this.typeName = in.readString();
        this.address = in.readString();
        this.time_desc = in.readString();

        this.avg_price = in.readString();
        this.type = in.readString();
        this.typesetting = in.readInt();
        this.all_pic_url = in.readString();
    }

    public static final Creator<ShopEntity> CREATOR = new Creator<ShopEntity>() {
        @Override
        public ShopEntity createFromParcel(Parcel source) {
            return new ShopEntity(source);
        }

        @Override
        public ShopEntity[] newArray(int size) {
            return new ShopEntity[size];
        }
    };
}
