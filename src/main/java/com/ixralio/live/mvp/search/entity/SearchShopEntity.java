package com.ixralio.live.mvp.search.entity;

import java.util.List;

/**
 * 按关键词分页搜索商家 (Search/get_shoplist)的结果
 */
public class SearchShopEntity {
    /**
     * is_page : 1 还有下一页, 0 没有了
     * list : [...]
     */

    public int is_page;
    /**
     * The items have the same shape as the shops in the combined keyword search.
     */
    public List<SearchKeywordEntity.ShopListBean.ShopBean> list;
}
