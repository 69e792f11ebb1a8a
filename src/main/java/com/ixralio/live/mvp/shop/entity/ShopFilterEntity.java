/*
 * Holds the option lists for a shop filter: shop types with child types, areas with sub-areas,
 * sort choices, and subway entries with children. The isSelect flags are not in the samples and
 * stay false until code sets them.
 */
package com.ixralio.live.mvp.shop.entity;

import java.util.List;

public class ShopFilterEntity {

    /**
     * s_t_id : 1
     * s_t_name : 超市
     * p_s_t_id : 0
     */
    public List<ShoptypeBean> shoptype_list;
    /**
     * area_id : 50
     * area_name : 淮南
     */
    public List<AreaListBean> area_list;
    /**
     * value : 1
     * name : 智能排序
     */
    public List<DistanceListBean> distance_list;
    /**
     * su_id : 1
     * name : 北京
     */
    public List<SubwayBean> subway_list;

    public static class ShoptypeBean {
        /**
         * s_t_id is an int here but a String in ChlidBean, so code comparing parent and child ids
         * has to convert one side.
         */
        public int s_t_id;
        public String s_t_name;
        /**
         * s_t_id : 1
         * s_t_name : 小吃快餐
         */
        public List<ChlidBean> type_list;

        public static class ChlidBean {
            public String s_t_id;
            public String s_t_name;
        }
    }

    public static class AreaListBean {
        public String area_id;
        public String area_name;
        public boolean isSelect;
        /**
         * s_q_id : 1
         * s_q_name : 田家庵区
         */
        public List<SqListBean> sq_list;

        public static class SqListBean {
            public boolean isSelect;
            public String s_q_id;
            public String s_q_name;
        }
    }

    public static class DistanceListBean {
        public String value;
        public String name;
        public boolean isSelect;
    }


    public static class SubwayBean {
        /**
         * Likewise, su_id is an int here but a String in ChildBean.
         */
        public int su_id;
        public String name;
        /**
         * su_id : 1
         * name : 1行
         */
        public List<ChildBean> subway_list;

        public static class ChildBean {
            public String su_id;
            public String name;
        }
    }
}
