/*
 * Selected shop category, as parent and child names and ids, made Parcelable so it can travel in
 * an Intent or Bundle as well as being posted as an event. writeToParcel and the Parcel
 * constructor form a pair: they must write and read the four strings in the same order, or the
 * values land in the wrong fields. CREATOR is the static field that Android looks up to rebuild
 * instances, and it calls the Parcel constructor.
 */
package com.ixralio.live.app.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择的商铺类目
 */
public class EventSelectShopSort implements Parcelable {
    public String sortFathername;
    public String sortFatherId;
    public String sortChildname;
    public String sortChildId;

    public EventSelectShopSort(String sortFathername, String sortFatherId, String sortChildname, String sortChildId) {
        this.sortFathername = sortFathername;
        this.sortFatherId = sortFatherId;
        this.sortChildname = sortChildname;
        this.sortChildId = sortChildId;
    }

    public EventSelectShopSort() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: father name, father id, child name, child id. Keep it in step with the
        // constructor below.
        dest.writeString(this.sortFathername);
        dest.writeString(this.sortFatherId);
        dest.writeString(this.sortChildname);
        dest.writeString(this.sortChildId);
    }

    /**
     * Reads back in the same order writeToParcel used; writeString and readString both handle
     * null.
     */
    protected EventSelectShopSort(Parcel in) {
        this.sortFathername = in.readString();
        this.sortFatherId = in.readString();
        this.sortChildname = in.readString();
        this.sortChildId = in.readString();
    }

    public static final Parcelable.Creator<EventSelectShopSort> CREATOR = new Parcelable.Creator<EventSelectShopSort>() {
        @Override
        public EventSelectShopSort createFromParcel(Parcel source) {
            return new EventSelectShopSort(source);
        }

        @Override
        public EventSelectShopSort[] newArray(int size) {
            return new EventSelectShopSort[size];
        }
    };
}
