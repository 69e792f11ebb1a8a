/*
 * Carries a host's review status from the server: the is_host flag, the review state in type,
 * live_type and the rejection remark. It implements Parcelable so the status can be handed between
 * components.
 */
package com.ixralio.live.mvp.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CertificationStatusEntity implements Parcelable {

    /**
     * is_host : integer播主标识，0非播主,1播主
     * type : 播主审核状态,1审核中，2通过，3拒绝
     * live_type : 播主类型,1视频,2语音,3语视频都有权限
     * remark : 播主审核拒绝原因
     */

    @SerializedName("is_host")
    public int isHost;
    public int type;
    public int live_type;
    public String remark;


    public CertificationStatusEntity(){}

    /**
     * Writes three ints and then the remark. The parcel constructor below must read them in this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isHost);
        dest.writeInt(this.type);
        dest.writeInt(this.live_type);
        dest.writeString(this.remark);
    }

    /**
     * This mirrors writeToParcel. All three leading values are ints, so reading them in another
     * order would silently swap fields instead of failing.
     */
    protected CertificationStatusEntity(Parcel in) {
        this.isHost = in.readInt();
        this.type = in.readInt();
        this.live_type = in.readInt();
        this.remark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CertificationStatusEntity> CREATOR = new Creator<CertificationStatusEntity>() {
        @Override
        public CertificationStatusEntity createFromParcel(Parcel source) {
            return new CertificationStatusEntity(source);
        }

        @Override
        public CertificationStatusEntity[] newArray(int size) {
            return new CertificationStatusEntity[size];
        }
    };
}
