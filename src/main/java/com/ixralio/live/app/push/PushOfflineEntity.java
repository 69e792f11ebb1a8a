/*
 * Models a push payload parsed from JSON. The notification text and flags sit in BodyBean, and the
 * app's own routing data sits in BodyBean.custom as a PushOperatingEntity. Both classes implement
 * Parcelable, so they can travel in an Intent or Bundle. Each writeToParcel and its matching
 * Parcel constructor must handle the fields in the same order, so adding a field means changing
 * both. Nested objects are written with writeParcelable and read back with their own class's
 * loader.
 */
package com.ixralio.live.app.push;

import android.os.Parcel;
import android.os.Parcelable;

public class PushOfflineEntity implements Parcelable {

    /**
     * display_type : notification
     * msg_id : uknl8lt1522744564633382
     * body : {"after_open":"go_app","play_lights":"true","ticker":"消息提示","play_vibrate":"true","activity":"com.ixralio.live.app.push.MipushActivity","img":"live_push_video_url","custom":{"d_id":"487","in_type":"live_room","conver_picurl":"live_push_video_speed","room_id":"487","type":"remember"},"text":"您关注的直播间已开播","title":"直播间开播通知","play_sound":"true"}
     * random_min : 15
     */

    public String display_type;
    public String msg_id;
    public BodyBean body;
    public int random_min;

    /**
     * Notification part of the payload; flags such as play_sound stay strings, just as the JSON
     * sends them, for example "true".
     */
    public static class BodyBean implements Parcelable {
        /**
         * after_open : go_app
         * play_lights : true
         * ticker : 消息提示
         * play_vibrate : true
         * activity : com.ixralio.live.app.push.MipushActivity
         * img : live_push_video_url
         * custom : {"d_id":"487","in_type":"live_room","conver_picurl":"live_push_video_speed","room_id":"487","type":"remember"}
         * text : 您关注的直播间已开播
         * title : 直播间开播通知
         * play_sound : true
         */

        public String after_open;
        public String play_lights;
        public String ticker;
        public String play_vibrate;
        public PushOperatingEntity custom;
        public String text;
        public String title;
        public String play_sound;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.after_open);
            dest.writeString(this.play_lights);
            dest.writeString(this.ticker);
            dest.writeString(this.play_vibrate);
            // writeParcelable records the class name before the data; a null custom is written as
            // a null marker, and readParcelable then returns null at the same spot.
            dest.writeParcelable(this.custom, flags);
            dest.writeString(this.text);
            dest.writeString(this.title);
            dest.writeString(this.play_sound);
        }

        public BodyBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes. Swapping two string reads would not
         * throw; it would quietly put values in the wrong fields.
         */
        protected BodyBean(Parcel in) {
            this.after_open = in.readString();
            this.play_lights = in.readString();
            this.ticker = in.readString();
            this.play_vibrate = in.readString();
            this.custom = in.readParcelable(PushOperatingEntity.class.getClassLoader());
            this.text = in.readString();
            this.title = in.readString();
            this.play_sound = in.readString();
        }

        /**
         * The Parcelable contract needs this; the framework looks it up by the public static name
         * CREATOR.
         */
        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            public BodyBean createFromParcel(Parcel source) {
                return new BodyBean(source);
            }

            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.display_type);
        dest.writeString(this.msg_id);
        dest.writeParcelable(this.body, flags);
        dest.writeInt(this.random_min);
    }

    public PushOfflineEntity() {
    }

    /**
     * Mirrors writeToParcel: three reads, then readInt last for random_min. body comes back null
     * if it was written as null.
     */
    protected PushOfflineEntity(Parcel in) {
        this.display_type = in.readString();
        this.msg_id = in.readString();
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
        this.random_min = in.readInt();
    }

    public static final Creator<PushOfflineEntity> CREATOR = new Creator<PushOfflineEntity>() {
        public PushOfflineEntity createFromParcel(Parcel source) {
            return new PushOfflineEntity(source);
        }

        public PushOfflineEntity[] newArray(int size) {
            return new PushOfflineEntity[size];
        }
    };
}
