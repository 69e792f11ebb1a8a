package com.ixralio.live.mvp.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Full user info, passed as a Parcelable.
 */
public class UserInfoEntity implements Parcelable  {

    /**
     * //返回信息
     * u_id :用户ID
     * nick_name :昵称
     * head_url :头像  图
     * sex :性别
     * signature :用户签名
     * attention_num :用户关注数量
     * fans_num :用户粉丝数量
     * total_spend :  用户发出金币
     * is_follow :是否已经关注  1为已关注  0为未关注
     * level :用户等级 0普通;1体验VIP;2推广VIP;3黄金VIP;4钻石VIP;5主播
     * level_pic_url : 用户等级  图
     * color :用户等级  字体颜色
     * is_defriend :  "是否拉黑  1为拉黑; 0 为 未拉黑;
     * total_earn : 用户收到金币数   有小数
     * is_nospeak : "是否被禁言    0 为未被禁言; 1 为禁言  2被禁言7天",
     * level_http_url :URL
     * is_host:是否是主播 1是 2不是
     * host_type 主播类型 1：多人主播频道，2：一对一秀场
     * is_alliance：是否是公会 1是，0不是
     * is_true_name 是否实名认证 0未实名 1已实名  2未过审
     * <p>
     * background_pic_url 用户个人中心背景图
     * address 用户地址  “ ” 是未填写
     * kf_phone_num  VIP客服电话
     * mobile_num 手机号   非会员 显示此号码，会员则隐藏
     * is_open_buy_vip是否开通VIP  0没开通，1已开通
     * is_vip  VIP状态  1、未开通； 2、正常；3暂停；4、到期
     * <p>
     * is_nice    0：没有靓号   1：有靓号
     * nice_num     美图号
     * medal_name  勋章title
     * medal_cover   勋章信息
     */



    public int is_qiandao;
    @SerializedName("u_id")
    public String  userId; // - 用户ID',
    @SerializedName("is_host")
    public String isHost; // - 是否是主播',
    public int    host_type;//主播类型 1：多人主播频道，2：一对一秀场
    public int    live_type;//当前直播类型类型 0：没直播，1：多人主播频道，2：一对一秀场
    @SerializedName("nick_name")
    public String  nickName; // - 昵称',
    @SerializedName("head_url")
    public String  headUrl; // - 头像url',
    public String sex; // - 性别',
    public String  signature; // - 用户签名',
    @SerializedName("attention_num")
    public String  attentionNum; // - 用户关注数量',
    @SerializedName("fans_num")
    public String  fansNum; // - 用户粉丝数量',
    @SerializedName("total_spend")
    public String totalSpend; // - 收到鲜花、礼物数量用户发出人民币',
    @SerializedName("is_follow")
    public String isFollow; // - 是否已经关注  1为已关注  0为未关注',
    public String level; // - 用户等级 0普通;1体验VIP;2推广VIP;3黄金VIP;4钻石VIP;5富豪VIP',
    @SerializedName("level_pic_url")
    public String levelPicUrl; // - 用户等级  图',   主播网站
    public String  color; // - 用户等级  字体颜色',
    @SerializedName("is_defriend")
    public String  isDefriend; // - "是否拉黑  1为拉黑; 0 为 未拉黑;',
    @SerializedName("total_earn")
    public String totalEarn; // - 用户收到金币数 有小数 （榜单排名）',
    @SerializedName("is_nospeak")
    public String   isNospeak; // - "是否被禁言  0 为未被禁言; 1 未禁言一周; 2 禁言一周; 3 禁言一个月; 4 禁言一年 5永久禁言',
    @SerializedName("level_http_url")
    public String levelHttpUrl; // - URL',
    @SerializedName("is_true_name")
    public String isTrueName;//是否实名认证 0未实名 1已实名  2未过审  3不给过
    public String background_pic_url;  //用户个人中心背景图
    public String address ;//用户地址  “ ” 是未填写
    public int is_nice;  // "是否有靓号"  0：没有靓号   1：有靓号"
    public int  is_alliance;//"是否是公会长"  0：不是   1;是",
    public int  dynamic_count;//"动态数量",
    public String  level_name; // - 用户等级',
    public String kf_phone_num;  //VIP客服电话
    public String mobile_num; // - 手机号',   非会员 显示此号码，会员则隐藏
    public String is_open_buy_vip;//是否开通VIP  0没开通，1已开通
    public String is_vip;//VIP状态  1、未开通； 2、正常；3暂停；4、到期
    public String vip_level;


    public String nice_num;
    public String medal_name;
    public String medal_cover;
    public String s_id;  //友盟

    public UserInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly: 21 Strings, then 5 ints, then
        // 8 Strings.
        dest.writeString(this.userId);
        dest.writeString(this.isHost);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
        dest.writeString(this.sex);
        dest.writeString(this.signature);
        dest.writeString(this.attentionNum);
        dest.writeString(this.fansNum);
        dest.writeString(this.totalSpend);
        dest.writeString(this.isFollow);
        dest.writeString(this.level);
        dest.writeString(this.levelPicUrl);
        dest.writeString(this.color);
        dest.writeString(this.isDefriend);
        dest.writeString(this.totalEarn);
        dest.writeString(this.isNospeak);
        dest.writeString(this.levelHttpUrl);
        dest.writeString(this.isTrueName);
        dest.writeString(this.background_pic_url);
        dest.writeString(this.address);
        dest.writeString(this.kf_phone_num);
        // The ints follow the Strings; moving them breaks every value read after them.
        dest.writeInt(this.host_type);
        dest.writeInt(this.live_type);
        dest.writeInt(this.is_nice);
        dest.writeInt(this.is_alliance);
        dest.writeInt(this.dynamic_count);
        dest.writeString(this.level_name);
        dest.writeString(this.is_vip);
        dest.writeString(this.is_open_buy_vip);
        dest.writeString(this.mobile_num);
        dest.writeString(this.s_id);
        dest.writeString(this.nice_num);
        dest.writeString(this.medal_name);
        dest.writeString(this.medal_cover);
    }

    /**
     * Mirrors writeToParcel read for read; is_qiandao and vip_level are not read and stay 0 and
     * null.
     */
    protected UserInfoEntity(Parcel in) {
        this.userId = in.readString();
        this.isHost = in.readString();
        this.nickName = in.readString();
        this.headUrl = in.readString();
        this.sex = in.readString();
        this.signature = in.readString();
        this.attentionNum = in.readString();
        this.fansNum = in.readString();
        this.totalSpend = in.readString();
        this.isFollow = in.readString();
        this.level = in.readString();
        this.levelPicUrl = in.readString();
        this.color = in.readString();
        this.isDefriend = in.readString();
        this.totalEarn = in.readString();
        this.isNospeak = in.readString();
        this.levelHttpUrl = in.readString();
        this.isTrueName = in.readString();
        this.background_pic_url = in.readString();
        this.address = in.readString();
        this.kf_phone_num = in.readString();
        this.host_type = in.readInt();
        this.live_type = in.readInt();
        this.is_nice = in.readInt();
        this.is_alliance = in.readInt();
        this.dynamic_count = in.readInt();
        this.level_name = in.readString();
        this.is_vip = in.readString();
        this.is_open_buy_vip = in.readString();
        this.mobile_num = in.readString();
        this.s_id = in.readString();
        this.nice_num = in.readString();
        this.medal_name = in.readString();
        this.medal_cover = in.readString();
    }

    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel source) {
            return new UserInfoEntity(source);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };
}
