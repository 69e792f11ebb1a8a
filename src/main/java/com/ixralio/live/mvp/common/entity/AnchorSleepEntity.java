/*
 * Holds a list of users, each with an id, name, avatar, signature, follow flag, sex, level and
 * level picture. Alongside the list sits the integer paging flag is_page.
 */
package com.ixralio.live.mvp.common.entity;

import java.util.List;

public class AnchorSleepEntity {

    public int is_page;
    public List<ListBean> list;

    public static class ListBean {
        public String u_id;
        public String nick_name;
        public String head_url;
        public String signature;
        public String is_follow;
        public String sex;
        public String level;
        public String level_pic_url;
    }
}
