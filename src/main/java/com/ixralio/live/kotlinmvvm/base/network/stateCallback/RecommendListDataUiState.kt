package com.ixralio.live.kotlinmvvm.base.network.stateCallback

/**
 * A page of the referral list (ListDataUiState's fields) plus the team totals the server sends
 * with it: total people, number of levels (yeshu) and the accumulated amount (price).
 */
data class RecommendListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String? = null,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf(),
    val total: String = "",
    val yeshu: Int = 0,
    val price: String = ""
)
