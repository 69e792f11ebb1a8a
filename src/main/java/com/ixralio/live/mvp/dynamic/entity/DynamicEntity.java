/*
 * One page of the dynamic feed, filled from JSON by Gson and passed between Android components as
 * a Parcelable. The list items are DynamicInfoEntity objects, which are flattened and rebuilt
 * through their own CREATOR.
 */
package com.ixralio.live.mvp.dynamic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicEntity implements Parcelable{

    /**
     * Filled from the JSON key is_page; the feed screen treats 0 as the last page and stops
     * load-more.
     */
    @SerializedName("is_page")
    public int isPage;
    public List<DynamicInfoEntity> list;

    public static final Creator<DynamicEntity> CREATOR = new Creator<DynamicEntity>() {
        @Override
        public DynamicEntity createFromParcel(Parcel in) {
            return new DynamicEntity(in);
        }

        @Override
        public DynamicEntity[] newArray(int size) {
            return new DynamicEntity[size];
        }
    };

    public DynamicEntity(){

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(isPage);
        parcel.writeTypedList(list);
    }

    /**
     * Reads back in the same order writeToParcel wrote: the int flag first, then the typed list.
     * Swapping them would misread the parcel.
     */
    protected DynamicEntity(Parcel in) {
        isPage = in.readInt();
        list = in.createTypedArrayList(DynamicInfoEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
