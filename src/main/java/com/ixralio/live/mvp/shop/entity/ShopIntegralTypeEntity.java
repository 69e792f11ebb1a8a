/*
 * Holds a string flag and a list of integral types, each an id string and a name string.
 */
package com.ixralio.live.mvp.shop.entity;

import java.util.List;

public class ShopIntegralTypeEntity {
    public String is_show_integral_type;
    public List<IntegralTypeBean> list;

    public static class IntegralTypeBean {
        public String s_t_id;
        public String s_t_name;
    }
}
