/*
 * Holds the user from the login response and carries it between components as a Parcelable. Gson
 * fills the fields, with SerializedName mapping snake_case keys such as u_id to camelCase names.
 * writeToParcel flattens all nine strings, and the protected constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.ixralio.live.mvp.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoginUserEntity implements Parcelable {

    /**
     * u_id :
     * nick_name :
     * head_url :
     * sex :
     * signature :
     * token :
     * is_bind :
     * is_new_user :
     */

    @SerializedName("is_bind")
    public String isBind;
    @SerializedName("u_id")
    public String userId;
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("head_url")
    public String headUrl;
    public String sex;
    public String signature;
    public String token;
    /**
     * user_sig is mapped here although the sample above omits it.
     */
    @SerializedName("user_sig")
    public String userSig;  // 腾讯性URL,
    @SerializedName("is_new_user")
    public String isNewUser; // 是否为新用户 1是 0否


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine strings in fixed order, isBind first and isNewUser last. A new field must be
        // written and read at the same position in both methods.
        dest.writeString(this.isBind);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
        dest.writeString(this.sex);
        dest.writeString(this.signature);
        dest.writeString(this.token);
        dest.writeString(this.userSig);
        dest.writeString(this.isNewUser);
    }


    public LoginUserEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch shifts every later value into
     * the wrong field.
     */
    protected LoginUserEntity(Parcel in) {
        this.isBind = in.readString();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.headUrl = in.readString();
        this.sex = in.readString();
        this.signature = in.readString();
        this.token = in.readString();
        this.userSig = in.readString();
        this.isNewUser = in.readString();
    }

    public static final Creator<LoginUserEntity> CREATOR = new Creator<LoginUserEntity>() {
        @Override
        public LoginUserEntity createFromParcel(Parcel source) {
            return new LoginUserEntity(source);
        }

        @Override
        public LoginUserEntity[] newArray(int size) {
            return new LoginUserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
