/*
 * Holds certification form data: userName, userNum, userPhone with phoneCode, an AreaEntity and
 * three photo strings. It passes this data between Android components as a Parcelable. The string
 * fields start as empty strings, while areaEntity starts as null. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so any new field must go at the same
 * position in both.
 */
package com.ixralio.live.mvp.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixralio.live.mvp.common.entity.AreaEntity;

public class CertificationInfoEntity implements Parcelable {

    public String userName = "";
    public String userNum = "";
    public String userPhone = "";
    public String phoneCode = "";
    public AreaEntity areaEntity;
    public String photoFront = "";
    public String photoBack = "";
    public String photoHandheld = "";

    public CertificationInfoEntity(){}

    protected CertificationInfoEntity(Parcel in) {
        userName = in.readString();
        userNum = in.readString();
        userPhone = in.readString();
        phoneCode = in.readString();
        // Reading uses AreaEntity's class loader so the nested object's own Parcelable creator can
        // be found.
        areaEntity = in.readParcelable(AreaEntity.class.getClassLoader());
        photoFront = in.readString();
        photoBack = in.readString();
        photoHandheld = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(userNum);
        dest.writeString(userPhone);
        dest.writeString(phoneCode);
        // The area is written as a nested Parcelable through its own writeToParcel, with the same
        // flags passed on.
        dest.writeParcelable(areaEntity, flags);
        dest.writeString(photoFront);
        dest.writeString(photoBack);
        dest.writeString(photoHandheld);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android parcel framework uses CREATOR to rebuild instances and arrays on the receiving
     * side.
     */
    public static final Creator<CertificationInfoEntity> CREATOR = new Creator<CertificationInfoEntity>() {
        @Override
        public CertificationInfoEntity createFromParcel(Parcel in) {
            return new CertificationInfoEntity(in);
        }

        @Override
        public CertificationInfoEntity[] newArray(int size) {
            return new CertificationInfoEntity[size];
        }
    };
}
