/*
 * Holds a QR code value along with the shop's name, number and picture URL.
 */
package com.ixralio.live.mvp.shop.entity;

public class ShopQrCodeEntity {
    public String qrcode_value;
    public String s_name;
    public String s_num;
    public String pic_url;
}
