/*
 * Wraps a single bank card record under info, with more card details than the list entry.
 */
package com.ixralio.live.mvp.shop.entity;

public class BankInfoEntity {

    public BankBean info;

    public static class BankBean {
        public String id;
        public String true_name;
        public String id_num;
        public String mobile_num;
        public String bank_name;
        public String bank_address;
        public String bank_num;
        public String bank_type;
    }
}
