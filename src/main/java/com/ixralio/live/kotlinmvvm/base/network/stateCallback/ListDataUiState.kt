package com.ixralio.live.kotlinmvvm.base.network.stateCallback

/**
 * One page of a paged list for the page: whether the request succeeded, whether it was a refresh
 * (first page) or a load-more, whether the page / the whole list is empty, whether more pages
 * follow, and the rows of this page.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String? = null,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf(),
    val errorMsg: String = "",
    val error: String = "",
    val code: String = "",
    val isSelectMode: Boolean = false
)
