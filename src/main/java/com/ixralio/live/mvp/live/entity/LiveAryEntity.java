/*
 * Gson model of a page of live rooms: isPage, is_bind and the room entries, each held as a
 * LiveBean. The outer class and LiveBean are both Parcelable so a page can be passed between
 * screens. The outer writer stores the list with writeList, which hands each LiveBean to its own
 * Parcelable code, and the parcel constructor rebuilds the list with LiveBean's class loader. In
 * each class the reader takes values in the same order the writer emits them.
 */
package com.ixralio.live.mvp.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveAryEntity implements Parcelable {

    @SerializedName("is_page")
    public int isPage;
    public int is_bind;
    public List<LiveBean> list;

    public LiveAryEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isPage);
        dest.writeInt(this.is_bind);
        // Each element is written through LiveBean's own writeToParcel.
        dest.writeList(this.list);
    }

    protected LiveAryEntity(Parcel in) {
        this.isPage = in.readInt();
        this.is_bind = in.readInt();
        // A fresh ArrayList is created before readList fills it, so list is never null after
        // unparceling.
        this.list = new ArrayList<LiveBean>();
        in.readList(this.list, LiveBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveAryEntity> CREATOR = new Creator<LiveAryEntity>() {
        @Override
        public LiveAryEntity createFromParcel(Parcel source) {
            return new LiveAryEntity(source);
        }

        @Override
        public LiveAryEntity[] newArray(int size) {
            return new LiveAryEntity[size];
        }
    };

    /**
     * One live room entry, which can be parceled on its own or inside the outer list.
     */
    public static class LiveBean implements Parcelable {
        public int lianmai;  //是否连麦：1是，0否
        @SerializedName("room_id")
        public String roomId;
        @SerializedName("head_url")
        public String headUrl;
        @SerializedName("nick_name")
        public String nickName;
        public String id;
        @SerializedName("real_online_num")
        public String onlineNum;
        @SerializedName("cover_pic_url")
        public String converPicUrl;
        public String price;
        public String area_name;
        public String type;
        public String status;   //直播状态：1:开播，0:下播,2:预告
        @SerializedName("is_pass")
        public String isPass;

        public LiveBean() {}

        /**
         * The write order differs from the field declaration order: isPass comes before area_name,
         * and lianmai, the only int, comes last. The constructor below repeats exactly this
         * sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.roomId);
            dest.writeString(this.headUrl);
            dest.writeString(this.nickName);
            dest.writeString(this.onlineNum);
            dest.writeString(this.converPicUrl);
            dest.writeString(this.price);
            dest.writeString(this.isPass);
            dest.writeString(this.area_name);
            dest.writeString(this.id);
            dest.writeString(this.type);
            dest.writeString(this.status);
            dest.writeInt(this.lianmai);
        }

        /**
         * This must stay in step with writeToParcel. Since every value but the last is a String,
         * reading in another order would silently put text into the wrong fields.
         */
        protected LiveBean(Parcel in) {
            this.roomId = in.readString();
            this.headUrl = in.readString();
            this.nickName = in.readString();
            this.onlineNum = in.readString();
            this.converPicUrl = in.readString();
            this.price = in.readString();
            this.isPass = in.readString();
            this.area_name = in.readString();
            this.id = in.readString();
            this.type = in.readString();
            this.status = in.readString();
            this.lianmai = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
            @Override
            public LiveBean createFromParcel(Parcel source) {
                return new LiveBean(source);
            }

            @Override
            public LiveBean[] newArray(int size) {
                return new LiveBean[size];
            }
        };
    }
}
