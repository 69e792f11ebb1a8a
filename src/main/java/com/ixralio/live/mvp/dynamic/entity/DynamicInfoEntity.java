/*
 * One feed post with its text, media URLs, counters, author profile and the viewer's follow and
 * like flags, carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order that differs from the declaration order. For
 * example, title and share_url come right after u_id, and level comes before level_pic_url. A new
 * field has to be added at the same position in both.
 */
package com.ixralio.live.mvp.dynamic.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicInfoEntity implements Parcelable{

    public String d_id;
    public String content;
    public String type;
    public String pic_url;
    public String add_time;
    /**
     * The feed screen edits these counters in place after a like or an event, without fetching the
     * post again.
     */
    public int like_count;
    public String nick_name;
    public String head_url;
    public String u_id;
    /**
     * Follow and like flags are strings; the feed screen treats "0" as off and any other value as
     * on.
     */
    public String is_follow;
    public String is_like;
    public int click_count;
    public int comment_count;
    public String title;
    public String share_url;
    public String video_url;
    public String sex;
    public String level_pic_url;
    public String level;

    /**
     * DynamicEntity's parcel constructor uses this creator to rebuild each element of its list.
     */
    public static final Creator<DynamicInfoEntity> CREATOR = new Creator<DynamicInfoEntity>() {
        @Override
        public DynamicInfoEntity createFromParcel(Parcel in) {
            return new DynamicInfoEntity(in);
        }

        @Override
        public DynamicInfoEntity[] newArray(int size) {
            return new DynamicInfoEntity[size];
        }
    };

    /**
     * This write order is the layout that the Parcel constructor reads back; the flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(d_id);
        parcel.writeString(content);
        parcel.writeString(type);
        parcel.writeString(pic_url);
        parcel.writeString(add_time);
        parcel.writeInt(like_count);
        parcel.writeString(nick_name);
        parcel.writeString(head_url);
        parcel.writeString(u_id);
        parcel.writeString(title);
        parcel.writeString(share_url);
        parcel.writeString(is_follow);
        parcel.writeString(is_like);
        parcel.writeInt(click_count);
        parcel.writeInt(comment_count);
        parcel.writeString(sex);
        parcel.writeString(level);
        parcel.writeString(level_pic_url);
        parcel.writeString(video_url);
    }

    /**
     * Each read must match the type and position of the corresponding write. Reading an int where
     * a string was written shifts every later field.
     */
    protected DynamicInfoEntity(Parcel in) {
        d_id = in.readString();
        content = in.readString();
        type = in.readString();
        pic_url = in.readString();
        add_time = in.readString();
        like_count = in.readInt();
        nick_name = in.readString();
        head_url = in.readString();
        u_id = in.readString();
        title = in.readString();
        share_url = in.readString();
        is_follow = in.readString();
        is_like = in.readString();
        click_count = in.readInt();
        comment_count = in.readInt();
        sex = in.readString();
        level = in.readString();
        level_pic_url = in.readString();
        video_url = in.readString();
    }

    /**
     * Lets Gson and callers create an empty instance without a parcel.
     */
    public DynamicInfoEntity(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
