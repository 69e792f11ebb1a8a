/*
 * Wraps a single string field, content, and nothing else.
 */
package com.ixralio.live.mvp.shop.entity;

public class ShopScrollTitleEntity {

    public String content;
}
