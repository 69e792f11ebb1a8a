/*
 * Holds a list of picture URL strings in its single field, url.
 */
package com.ixralio.live.mvp.shop.entity;

import java.util.List;

public class PictureEntity {


    public List<String> url;
}
