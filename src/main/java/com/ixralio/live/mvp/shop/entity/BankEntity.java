/*
 * Holds one bank card record, with its default flag kept as a string.
 */
package com.ixralio.live.mvp.shop.entity;

public class BankEntity {
    public String id;
    public String true_name;
    public String id_num;
    public String bank_name;
    public String bank_num;
    public String is_default;
}
