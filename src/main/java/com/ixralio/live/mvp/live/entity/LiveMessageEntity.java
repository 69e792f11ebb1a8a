/*
 * Describes one live-room message. It holds an int type code taken from the TYPE_ constants, which
 * cover entry, danmaku, gifts, likes, kicks, mutes, notices, co-host and PK events. It also holds
 * sender profile fields, text, optional GiftBean details and contribution strings. It extends
 * BaseObservable so data-binding layouts can observe the @Bindable fields, and it implements
 * Parcelable. The writer and parcel constructor handle the same fields in the same order, and time
 * is not among them, so it is null after unparceling.
 */
package com.ixralio.live.mvp.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class LiveMessageEntity extends BaseObservable implements Parcelable {

    /**
     * 进入直播间信息
     */
    public static final int TYPE_JOINGROUP = 1;

    /**
     * 默认消息
     */
    public static final int TYPE_DEFAULT = 2;
    /**
     * 弹幕消息
     */
    public static final int TYPE_DANMAKU = 3;
    /**
     * 礼物消息
     */
    public static final int TYPE_SENDGIFT = 4;
    /**
     * 点赞消息
     */
    public static final int TYPE_LIKE = 5;
    /**
     * 点击突破点消息
     */
    public static final int TYPE_BREAK = 6;
    /**
     * 封印，这里相当于直播结束提示
     */
    public static final int TYPE_SEAL = 7;
    /**
     * 警告自己(播主警告)
     */
    public static final int TYPE_CAVEAT = 8;
    /**
     * 踢了某人，包含自己被踢
     */
    public static final int TYPE_KICKING = 9;
    /**
     * 消息禁言某人（上麦情况）
     */
    public static final int TYPE_NPSPEAK = 10;
    /**
     * 告知公告
     */
    public static final int TYPE_NOTICE = 11;
    /**
     * 新人进入直播间单独通知消息列表
     */
    public static final int TYPE_NOTICE_FIRSTIN = -1;
    /**
     * 关注主播
     */
    public static final int TYPE_FOLLOW = 12;
    /**
     * 直播-暂停直播
     */
    public static final int TYPE_LIVE_PAUESED = 13;
    /**
     * 观看直播-继续直播
     */
    public static final int TYPE_LIVE_RESUMED = 14;
    /**
     * 停播-自动停播
     */
    public static final int TYPE_STOP_LIVE = 15;
    /**
     * 删除公告接收信息
     */
    public static final int TYPE_DEL_NOTICE = 16;
    /**
     * 取消禁言
     */
    public static final int TYPE_CANCLE_NOSPEAK = 17;
    /**
     * 直播-分享
     */
    public static final int TYPE_SHARE_LIVE = 18;
    /**
     * 直播-赠送礼物
     */
    public static final int TYPE_GIFT_S_LIVE = 19;
    /**
     * 主播-邀请连麦
     */
    public static final int TYPE_INVITATION_MIC = 22;
    /**
     * 主播-连麦邀请回应
     */
    public static final int TYPE_INVITATION_MIC_RESPONSE = 23;
    /**
     * 退出连麦
     */
    public static final int TYPE_ESC_LINK = 24;
    /**
     * 观看-退出连麦提示开始
     */
    public static final int TYPE_ESC_LINK_NOTICE_AUDIENCE_START = 25;
    /**
     * 观看-退出连麦提示结束
     */
    public static final int TYPE_ESC_LINK_NOTICE_AUDIENCE_END = 26;
    /**
     * 观看-退出PK提示开始
     */
    public static final int TYPE_ESC_PK_NOTICE_AUDIENCE_START = 27;
    /**
     * 观看-退出PK提示结束
     */
    public static final int TYPE_ESC_PK_NOTICE_AUDIENCE_END = 28;
    /**
     * 观众贡献值
     */
    public static final int TYPE_AUDIENCE_CONTRIBUTION_VALUE = 29;
    /**
     * 观看-退出PK转连麦提示结束
     */
    public static final int TYPE_ESC_PK_TO_LINK_NOTICE_AUDIENCE_END = 30;
    /**
     * 邀请再来一局
     */
    public static final int TYPE_INVITATION_PK_AGAIN = 31;
    /**
     * 邀请再来一局回复
     */
    public static final int TYPE_INVITATION_PK_AGAIN_RESPONSE = 32;
    /**
     * 退组
     */
    public static final int TYPE_QUIT_GROUP = 33;
    /**
     * 取消连麦
     */
    public static final int TYPE_CANCEL_LINK_MIC = 34;
    /**
     * 结束pk
     */
    public static final int TYPE_CANCEL_LINK_PK = 35;

    /**
     * 商城商品
     */
    public static final int TYPE_MALL_GOODS = 36;


    /**
     * Holds one of the TYPE_ codes declared above, which include the negative TYPE_NOTICE_FIRSTIN.
     */
    public int type;
    public String msg;
    /**
     * A message built with the no-argument constructor shows "系统消息" as its sender until the field
     * is set. Unparceling replaces it with whatever was written, even null.
     */
    public String nick_name = "系统消息";
    public String head_url;
    public String u_id;
    public String level;
    public String level_pic_url;
    public String color;
    public GiftBean gift;
    public String groupimID;
    public String room_type;
    public String live_type;
    @Bindable
    public String total_earn;
    @Bindable
    @SerializedName("gift_intotal_integral_count")
    public String totalIntegral;
    public  String gongxian;
    /**
     * Not written to or read from the parcel.
     */
    public String time;
    public String gongxian1;



    /**
     * Reads in the same order writeToParcel writes: strings up to totalIntegral, then the gift,
     * then groupimID, gongxian and gongxian1.
     */
    protected LiveMessageEntity(Parcel in) {
        type = in.readInt();
        msg = in.readString();
        nick_name = in.readString();
        head_url = in.readString();
        u_id = in.readString();
        level = in.readString();
        level_pic_url = in.readString();
        color = in.readString();
        room_type = in.readString();
        live_type = in.readString();
        total_earn = in.readString();
        totalIntegral=in.readString();
        // The gift is read with GiftBean's class loader so its CREATOR is found.
        gift=in.readParcelable(GiftBean.class.getClassLoader());
        groupimID=in.readString();

        gongxian=in.readString();
        gongxian1=in.readString();
    }

    public static final Creator<LiveMessageEntity> CREATOR = new Creator<LiveMessageEntity>() {
        @Override
        public LiveMessageEntity createFromParcel(Parcel in) {
            return new LiveMessageEntity(in);
        }

        @Override
        public LiveMessageEntity[] newArray(int size) {
            return new LiveMessageEntity[size];
        }
    };

    public LiveMessageEntity() {}

    /**
     * The gift sits between totalIntegral and groupimID in the stream. Moving any write here needs
     * the same move in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(msg);
        dest.writeString(nick_name);
        dest.writeString(head_url);
        dest.writeString(u_id);
        dest.writeString(level);
        dest.writeString(level_pic_url);
        dest.writeString(color);
        dest.writeString(room_type);
        dest.writeString(live_type);
        dest.writeString(total_earn);
        dest.writeString(totalIntegral);
        dest.writeParcelable(gift,flags);
        dest.writeString(groupimID);
        dest.writeString(gongxian);
        dest.writeString(gongxian1);
    }

    @Override
    public int describeContents() {
        return 0;
    }




    public static class GiftBean implements Parcelable {

        public String animation_type;
        public String gift_name;
        public String iocn_pic_url;
        public String total_earn;
        public String price;
        public String gift_id;
        public String svga_url;



        /**
         * Reads the seven strings in the same order writeToParcel writes them.
         */
        protected GiftBean(Parcel in) {
            animation_type = in.readString();
            gift_name = in.readString();
            iocn_pic_url = in.readString();
            total_earn = in.readString();
            price = in.readString();
            gift_id=in.readString();
            svga_url = in.readString();

        }

        public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
            @Override
            public GiftBean createFromParcel(Parcel in) {
                return new GiftBean(in);
            }

            @Override
            public GiftBean[] newArray(int size) {
                return new GiftBean[size];
            }
        };

        public GiftBean() {}

        /**
         * This order must match the parcel constructor. Because all seven values are strings, a
         * mismatch would shift values into the wrong fields without any error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(animation_type);
            dest.writeString(gift_name);
            dest.writeString(iocn_pic_url);
            dest.writeString(total_earn);
            dest.writeString(price);
            dest.writeString(gift_id);
            dest.writeString(svga_url);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
