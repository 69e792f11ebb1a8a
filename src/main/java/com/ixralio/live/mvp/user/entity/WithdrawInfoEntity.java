/*
 * Holds a user's withdrawal details (identity and bank fields, amounts, ratios, tip texts and a
 * bank-bound flag) and lets them pass between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the fifteen fields in the same order. That order differs from
 * the declaration order: true_name comes first and id comes last. CREATOR rebuilds instances
 * through that constructor.
 */
package com.ixralio.live.mvp.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawInfoEntity implements Parcelable {

    public String id;
    public String id_num;//身份证号
    public String bank_num;//支行账号
    public String bank_name;//开户行
    public String amount;
    public String tc_ratio;
    public String tips;
    public String tc_ratio_tips;
    /**
     * IncomePersonalFragment treats 0 as no bound bank and opens the binding screen; any other
     * value leads to the withdraw screen.
     */
    public int is_bd_bank;
    public String tx_gz_tips;
    public String integral_tc_ratio;
    public String intergral_tc_ratio_tips;
    public String gift_integral_count;
    public String true_name;//真实姓名
    public String bank_address;//开户地址

    /**
     * Leaves every String null and is_bd_bank 0, for code that fills the public fields directly.
     */
    public WithdrawInfoEntity() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional. Adding, removing or reordering a write here must be mirrored
        // in the Parcel constructor, or every later field is read from the wrong slot.
        dest.writeString(this.true_name);
        dest.writeString(this.id_num);
        dest.writeString(this.bank_num);
        dest.writeString(this.bank_name);
        dest.writeString(this.amount);
        dest.writeString(this.tc_ratio);
        dest.writeString(this.tips);
        dest.writeString(this.tc_ratio_tips);
        dest.writeInt(this.is_bd_bank);
        dest.writeString(this.tx_gz_tips);
        dest.writeString(this.integral_tc_ratio);
        dest.writeString(this.intergral_tc_ratio_tips);
        dest.writeString(this.gift_integral_count);
        dest.writeString(this.bank_address);
        dest.writeString(this.id);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. is_bd_bank is the only int,
     * read with readInt at the ninth position.
     */
    protected WithdrawInfoEntity(Parcel in) {
        this.true_name = in.readString();
        this.id_num = in.readString();
        this.bank_num = in.readString();
        this.bank_name = in.readString();
        this.amount = in.readString();
        this.tc_ratio = in.readString();
        this.tips = in.readString();
        this.tc_ratio_tips = in.readString();
        this.is_bd_bank = in.readInt();
        this.tx_gz_tips = in.readString();
        this.integral_tc_ratio = in.readString();
        this.intergral_tc_ratio_tips = in.readString();
        this.gift_integral_count = in.readString();
        this.bank_address = in.readString();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to unparcel the type; newArray only
     * allocates an array of the requested size.
     */
    public static final Creator<WithdrawInfoEntity> CREATOR = new Creator<WithdrawInfoEntity>() {
        @Override
        public WithdrawInfoEntity createFromParcel(Parcel source) {
            return new WithdrawInfoEntity(source);
        }

        @Override
        public WithdrawInfoEntity[] newArray(int size) {
            return new WithdrawInfoEntity[size];
        }
    };
}
