/*
 * Gson model of a live room's details. It holds room and IM ids, the anchor's profile, earnings
 * and balance, the play address, follow and mute state, an optional NoticeBean and ShareEntity,
 * and PK and co-host fields. It is Parcelable, with writeToParcel and the parcel constructor
 * handling fields in the same fixed order. Only part of the data goes through the parcel:
 * totalIntegral, integral_count, penalty_time and the fields declared after NoticeBean are not
 * written, so after unparceling they hold Java defaults, null or 0.
 */
package com.ixralio.live.mvp.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixralio.live.mvp.version.anchor.entity.PKInfo;

public class LiveInfoEntity implements Parcelable {

    public String channel_notice;  //频道公告
    @SerializedName("im_id")
    public String imId;
    @SerializedName("room_id")
    public String roomId;
    /**
     * The JSON key u_id is stored under the name anchorId.
     */
    @SerializedName("u_id")
    public String anchorId;
    public String channel_title;
    @SerializedName("channel_status")
    public String channelStatus;
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("head_url")
    public String headUrl;
    /**
     * 累计总收益
     */
    @SerializedName("total_earn")
    public String totalEarn;
    /**
     * 剩余金币
     */
    public String balance;

    public String cover_pic_url;
    /**
     * 直播地址
     */
    @SerializedName("play_rtmp")
    public String playRtmp;

    @SerializedName("online_num")
    public String onlineNum;
    @SerializedName("is_follow")
    public String isFollow;
    /**
     * 关注状态： 0为未关注，1为已关注
     */
    @SerializedName("attention_status")
    public String attentionStatus;

    @SerializedName("level_pic_url")
    public String levelPicUrl;
    @SerializedName("level")
    public String level;
    public String color;
    /**
     * Maps gift_intotal_integral_count. This field is not written to the parcel.
     */
    @SerializedName("gift_intotal_integral_count")
    public String totalIntegral;
    /**
     * 是否禁言，1是
     */
    @SerializedName("is_nospeak")
    public String isNospeak;
    @SerializedName("is_out")
    public String isOut;

    public NoticeBean notice;
    public ShareEntity share;
    /**
     * 今日缴纳椒币数量
     */
    public String integral_count;
    /**
     * 今日违规扣除时长（分钟）
     */
    public int penalty_time;

    public LiveInfoEntity() {}

    /**
     * Writes 19 strings, then the two nested parcelables, then cover_pic_url last, even though it
     * is declared earlier. The constructor below reads in this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_notice);
        dest.writeString(this.imId);
        dest.writeString(this.roomId);
        dest.writeString(this.anchorId);
        dest.writeString(this.channel_title);
        dest.writeString(this.channelStatus);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
        dest.writeString(this.totalEarn);
        dest.writeString(this.balance);
        dest.writeString(this.playRtmp);
        dest.writeString(this.onlineNum);
        dest.writeString(this.isFollow);
        dest.writeString(this.attentionStatus);
        dest.writeString(this.levelPicUrl);
        dest.writeString(this.level);
        dest.writeString(this.color);
        dest.writeString(this.isNospeak);
        dest.writeString(this.isOut);
        // notice and share are written through their own Parcelable code, with the flags passed
        // on.
        dest.writeParcelable(this.notice, flags);
        dest.writeParcelable(this.share, flags);
        dest.writeString(this.cover_pic_url);
    }

    protected LiveInfoEntity(Parcel in) {
        this.channel_notice = in.readString();
        this.imId = in.readString();
        this.roomId = in.readString();
        this.anchorId = in.readString();
        this.channel_title = in.readString();
        this.channelStatus = in.readString();
        this.nickName = in.readString();
        this.headUrl = in.readString();
        this.totalEarn = in.readString();
        this.balance = in.readString();
        this.playRtmp = in.readString();
        this.onlineNum = in.readString();
        this.isFollow = in.readString();
        this.attentionStatus = in.readString();
        this.levelPicUrl = in.readString();
        this.level = in.readString();
        this.color = in.readString();
        this.isNospeak = in.readString();
        this.isOut = in.readString();
        // Each nested read uses its type's class loader so that type's CREATOR can be located.
        this.notice = in.readParcelable(NoticeBean.class.getClassLoader());
        this.share = in.readParcelable(ShareEntity.class.getClassLoader());
        // This is read last to match its position at the end of writeToParcel.
        this.cover_pic_url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveInfoEntity> CREATOR = new Creator<LiveInfoEntity>() {
        @Override
        public LiveInfoEntity createFromParcel(Parcel source) {
            return new LiveInfoEntity(source);
        }

        @Override
        public LiveInfoEntity[] newArray(int size) {
            return new LiveInfoEntity[size];
        }
    };

    /**
     * Title and text of a room notice, parceled on its own so it can nest inside LiveInfoEntity's
     * parcel.
     */
    public static class NoticeBean implements Parcelable {
        /**
         * title : 标题
         * msg : 内容
         */

        public String title;
        public String msg;

        /**
         * Writes title then msg, and the parcel constructor reads them back in the same order.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * This and the PK and co-host fields below are filled by Gson only and are not carried through
     * the parcel.
     */
    public String lianmai_uid;
    /**
     * youpk and mypk use the same PKInfo type, and Gson maps both by their field names.
     */
    public PKInfo youpk;
    public PKInfo mypk;
    public String ping_type;//1表示在PK，0表示无pk
    public int match_time;//pk匹配时间，0表示未pk

    public int lianmai;//连麦状态 1表示连麦中 0表示未连麦
}
