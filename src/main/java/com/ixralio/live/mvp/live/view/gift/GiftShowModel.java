package com.ixralio.live.mvp.live.view.gift;

/**
 * One gift banner on the gift stage: who sent which gift, how many times in a row (giftNum) and
 * when it was last sent (updateTime, ms), which decides when the banner goes away.
 */
public class GiftShowModel {
    public String userName;
    public String headUrl;
    public String userId;
    /**
     * Kept as given; this class does not add to it.
     */
    public int giftNum;
    public String giftImageUrl;
    public String giftName;
    /**
     * Not set by the constructor; it stays 0 until the caller sets it.
     */
    public long updateTime;

    public GiftShowModel(String userName, String headUrl, String userId, int giftNum, String giftImageUrl, String giftName) {
        this.userName = userName;
        this.headUrl = headUrl;
        this.userId = userId;
        this.giftNum = giftNum;
        this.giftImageUrl = giftImageUrl;
        this.giftName = giftName;
    }
}
