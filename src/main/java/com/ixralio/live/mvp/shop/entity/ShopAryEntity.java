/*
 * Holds one page of ShopEntity items; Gson fills isPage from the is_page key.
 */
package com.ixralio.live.mvp.shop.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopAryEntity {

    @SerializedName("is_page")
    public int isPage;
    public List<ShopEntity> list;
}
