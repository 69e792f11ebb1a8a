package com.ixralio.live.mvp.search.entity;

import java.util.List;

/**
 * 按关键词分页搜索直播间 (Search/get_now_livelist)的结果
 */
public class SearchLiveEntity {
    /**
     * is_page : 1 还有下一页, 0 没有了
     * list : [...]
     */

    public int is_page;
    /**
     * The items have the same shape as the live rooms in the combined keyword search.
     */
    public List<SearchKeywordEntity.LiveListBean.LiveBean> list;
}
