/*
 * Describes a region that can nest child regions of the same type and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the same six
 * fields in the same order. Children are written as a typed list and rebuilt through CREATOR, so
 * the whole tree is copied recursively.
 */
package com.ixralio.live.mvp.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaEntity implements Parcelable {

    @SerializedName("area_id")
    public String areaId;
    @SerializedName("area_name")
    public String areaName;
    public String id;
    public String name;
    public String parent_id;
    public List<AreaEntity> children;

    @Override
    public String toString() {
        // Returning areaName means any widget that renders items by toString shows the area name.
        return areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.parent_id);
        dest.writeTypedList(this.children);
    }

    public AreaEntity() {
    }

    /**
     * Reads must follow the write order in writeToParcel, so a new field has to go in at the same
     * position in both methods.
     */
    protected AreaEntity(Parcel in) {
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.parent_id = in.readString();
        this.children = in.createTypedArrayList(AreaEntity.CREATOR);
    }

    public static final Creator<AreaEntity> CREATOR = new Creator<AreaEntity>() {
        @Override
        public AreaEntity createFromParcel(Parcel source) {
            return new AreaEntity(source);
        }

        @Override
        public AreaEntity[] newArray(int size) {
            return new AreaEntity[size];
        }
    };

}
