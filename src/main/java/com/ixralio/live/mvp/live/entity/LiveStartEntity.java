/*
 * Holds the notice, live-room and share data plus two integer durations, filled from JSON through
 * Gson field names and passed between Android components as a Parcelable. Each class here pairs
 * writeToParcel with a Parcel constructor that reads the same values in the same order, and
 * exposes a CREATOR that rebuilds instances from a Parcel. The outer class nests NoticeBean,
 * LiveBean and ShareEntity as Parcelables, so its parcel carries their full contents. LiveBean
 * also extends BaseObservable so data binding can watch its two @Bindable fields.
 */
package com.ixralio.live.mvp.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class LiveStartEntity implements Parcelable {
    /**
     * notice : {"title":"<字符串>","msg":"<字符串>"}
     * live : {"channel_title":"<字符串>","channel_description":"<字符串>","im_id":"<字符串>",
     * "total_earn":"<字符串>","head_url":"<字符串>","push_rtmp":"<字符串>","cover_pic_url":"<字符串>",
     * "nick_name":"<字符串>","room_id":"<字符串> number 房间号","level_pic_url":"<字符串> 等级图标链接","level":"<字符串>","color":"<字符串> 等级颜色","gift_intotal_integral_count":"<字符串>"}
     * match_time : 直播时间(秒)
     * <p>
     * penalty_time : 判罚时间(秒)
     * share : {"http_url":"<字符串>","title":"<字符串>","desc":"<字符串>"}
     */

    public NoticeBean notice;
    public LiveBean live;
    public int match_time;
    public int penalty_time;
    public ShareEntity share;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three nested objects go first and the two ints last; the Parcel constructor must
        // read in exactly this order, so a new field has to be added at the same position in both
        // places or every later value is read wrongly.
        dest.writeParcelable(this.notice, flags);
        // writeParcelable also records the object's class, so a null live object is written as
        // null and comes back as null.
        dest.writeParcelable(this.live, flags);
        dest.writeParcelable(this.share, flags);
        dest.writeInt(this.match_time);
        dest.writeInt(this.penalty_time);
    }

    /**
     * Public no-arg constructor for building an empty instance, since the Parcel constructor is
     * protected.
     */
    public LiveStartEntity() {
    }

    protected LiveStartEntity(Parcel in) {
        // Each read passes the nested class's own loader so readParcelable can find that class's
        // CREATOR; the order mirrors writeToParcel, objects first, then match_time and
        // penalty_time.
        this.notice = in.readParcelable(NoticeBean.class.getClassLoader());
        this.live = in.readParcelable(LiveBean.class.getClassLoader());
        this.share = in.readParcelable(ShareEntity.class.getClassLoader());
        this.match_time = in.readInt();
        this.penalty_time = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the object, so it must
     * keep this name and type.
     */
    public static final Parcelable.Creator<LiveStartEntity> CREATOR = new Parcelable.Creator<LiveStartEntity>() {
        @Override
        public LiveStartEntity createFromParcel(Parcel source) {
            return new LiveStartEntity(source);
        }

        @Override
        public LiveStartEntity[] newArray(int size) {
            return new LiveStartEntity[size];
        }
    };

    /**
     * Two strings, title then msg, parcelled in the same order both ways.
     */
    public static class NoticeBean implements Parcelable {
        /**
         * title : <字符串>
         * msg : <字符串>
         */

        public String title;
        public String msg;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.msg);
        }

        public NoticeBean() {
        }

        protected NoticeBean(Parcel in) {
            this.title = in.readString();
            this.msg = in.readString();
        }

        public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
            @Override
            public NoticeBean createFromParcel(Parcel source) {
                return new NoticeBean(source);
            }

            @Override
            public NoticeBean[] newArray(int size) {
                return new NoticeBean[size];
            }
        };
    }

    public static class LiveBean extends BaseObservable implements Parcelable {
        /**
         * channel_title : <字符串>
         * channel_description : <字符串>
         * im_id : <字符串>
         * total_earn : <字符串>
         * head_url : <字符串>
         * push_rtmp : <字符串>
         * cover_pic_url : <字符串>
         * nick_name : <字符串>
         * room_id : <字符串> number 房间号
         * level_pic_url : <字符串> 等级图标链接
         * level : <字符串>
         * color : <字符串> 等级颜色
         * gift_intotal_integral_count : <字符串>
         */
        @SerializedName("channel_title")
        public String channelTitle;
        @SerializedName("channel_description")
        public String channelDescription;
        @SerializedName("im_id")
        public String imId;
        @Bindable
        @SerializedName("total_earn")
        public String totalEarn;
        @SerializedName("head_url")
        public String headUrl;
        @SerializedName("push_rtmp")
        public String pushRtmp;
        @SerializedName("cover_pic_url")
        public String coverPicUrl;
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("room_id")
        public String roomId;
        @SerializedName("level_pic_url")
        public String levelPicUrl;
        public String level;
        public String color;
        @Bindable
        @SerializedName("gift_intotal_integral_count")
        public String totalIntegral;
        /**
         * Not in the key list above; Gson reads it from the "online_num" key and leaves it 0 when
         * the key is absent.
         */
        public int online_num;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.channelTitle);
            dest.writeString(this.channelDescription);
            dest.writeString(this.imId);
            dest.writeString(this.totalEarn);
            dest.writeString(this.headUrl);
            dest.writeString(this.pushRtmp);
            dest.writeString(this.coverPicUrl);
            dest.writeString(this.nickName);
            dest.writeString(this.roomId);
            dest.writeString(this.levelPicUrl);
            dest.writeString(this.level);
            dest.writeString(this.color);
            // online_num is written between color and totalIntegral, not in declaration order, and
            // the Parcel constructor reads it at that same slot; moving one without the other
            // shifts the last two values.
            dest.writeInt(this.online_num);
            dest.writeString(this.totalIntegral);
        }

        public LiveBean() {
        }

        protected LiveBean(Parcel in) {
            this.channelTitle = in.readString();
            this.channelDescription = in.readString();
            this.imId = in.readString();
            this.totalEarn = in.readString();
            this.headUrl = in.readString();
            this.pushRtmp = in.readString();
            this.coverPicUrl = in.readString();
            this.nickName = in.readString();
            this.roomId = in.readString();
            this.levelPicUrl = in.readString();
            this.level = in.readString();
            this.color = in.readString();
            this.online_num = in.readInt();
            this.totalIntegral = in.readString();
        }

        /**
         * Rebuilds a LiveBean through the protected Parcel constructor when the outer object's
         * readParcelable unpacks the live field.
         */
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
