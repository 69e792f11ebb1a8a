/*
 * Wraps one page of recommendation results with team totals, so callers can check for emptiness
 * and for more pages.
 */
package com.ixralio.live.kotlinmvvm.data.model.bean

import java.io.Serializable

data class RecommendData<T>(
        var list: T,
        var counts: String,     //推荐人数
        var tuannum: String,    //团队人数
        //是否刷新
        // 0：全部数据
        // 非0：有下一页
        var is_page: Int,
        var yeshu: Int,         //页数
        var allprice: String    //累计收益
) : Serializable {
    val isEmpty: Boolean
        get() {
            // Casts list to List, so a T that is not a List throws ClassCastException here.
            return (list as List<*>).isEmpty()
        }

    val isRefresh: Boolean
        get() = is_page == 0

    /**
     * Always the opposite of isRefresh.
     */
    fun hasMore(): Boolean = is_page != 0
}
