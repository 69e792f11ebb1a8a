package com.ixralio.live.mvp.user.entity;

import java.util.List;

/**
 * Profile page data. Almost every field is a String, so numeric counts need parsing.
 */
public class UserHomepageEntity {
    //1，特等级，2甲等级，3乙等级，5返点总网站"
    /**
     * fans_num : 0  关注人数
     * nick_name :
     * level :
     * is_nice : 0
     * head_url :
     * attention_num : 3    粉丝人数
     * is_follow : 1  0是没关注 1是已关注
     * channel_status : 1直播频道状态 0 没有直播 1有
     * age : 20
     * background_pic_url :
     * is_defriend : 0
     * is_true_name : 0
     * total_spend : 12699.00   送出鲜花
     * xingzuo :射手座
     * color : #A732D0   (信息页的字体颜色)
     * medal_cover:勋章图片
     * address : 北京 北京 西城区
     * total_earn : 66.66     收到鲜花
     * signature : 啦啦啦啦啦啦啦
     * u_id :
     * sex : f
     * level_http_url : 用于显示VIP 勋章
     * level_pic_url :
     * medal_name: 贵族
     * nice_num:美啚id  xxxx"
     * is_host : 0  主播状态  0不是   1是
     */

    public String fans_num;
    public String nick_name;
    public String level;
    /**
     * is_nice is an int, unlike the other flags, which are Strings.
     */
    public int is_nice;
    public String head_url;
    public String attention_num;
    public String is_follow;
    public String channel_status;
    public String age;
    public String background_pic_url;
    public String is_defriend;
    public String is_true_name;
    public String total_spend;
    public String xingzuo;
    public String color;
    public String address;
    public String total_earn;
    public String signature;
    public String u_id;
    public String sex;
    public String level_http_url;
    public String level_pic_url;
    public String look_count;
    public String medal_name;
    public String medal_cover;
    public String nice_num;
    public String is_host;
    public int dynamic_count;      //动态数量
    public List<GxListBean> gxlist;

    /**
     * An entry in gxlist carrying another user's id, avatar, name, sex and amount.
     */
    public static class GxListBean {
        public String u_id;
        public String head_url;
        public String nick_name;
        public String sex;
        public String amount;
    }
}
