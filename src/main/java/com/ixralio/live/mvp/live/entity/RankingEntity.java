package com.ixralio.live.mvp.live.entity;

import java.util.List;

/**
 * <pre>
 *     desc   : 排行榜
 * </pre>
 */
public class RankingEntity {

    /**
     * intotal_amount : <字符串> 直播间累计收益
     * intotal_integral_count : <字符串> 累计积分
     * is_page : 判断是否有分页：1：有分页
     * list : [{"u_id":"<字符串>","head_url":"<字符串>","nick_name":"<字符串>","amount":"<字符串>",
     *          "sex":"<字符串> 男:1 女:2","is_follow":"<字符串> 0：未关注 1：已关注"}]
     */

    public String intotal_amount;
    public String intotal_integral_count;
    /**
     * Per the API note, 1 means more pages exist. Other values are treated as no further page.
     */
    public int is_page;
    /**
     * May be null or empty when the server returns no rankings.
     */
    public List<RankingBean> list;

    public static class RankingBean {
        /**
         * u_id : <字符串>
         * head_url : <字符串>
         * nick_name : <字符串>
         * amount : <字符串> 打赏金额
         * sex : <字符串> 男:1 女:2
         * is_follow : <字符串> 0：未关注 1：已关注
         * level_pic_url: 等级图标
         * level: 等级名称
         * integral_count: 累计积分
         */

        public String u_id;
        public String head_url;
        public String nick_name;
        public String amount;
        /**
         * The code "1" means male and "2" means female, kept as strings.
         */
        public String sex;
        /**
         * The code "0" means not followed and "1" means followed.
         */
        public String is_follow;
        public String level;
        public String level_pic_url;
        public String integral_count;
    }
}
