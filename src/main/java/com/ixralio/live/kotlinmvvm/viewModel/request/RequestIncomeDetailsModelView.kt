/*
 * Pages through the anchor's income records of one type and posts each result, or failure, to
 * incomeListDataState for the screen to observe. It uses the same page counter as the guild list:
 * a refresh resets it to 1 and each success advances it.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.ListDataUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.IncomeDetailsData
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestIncomeDetailsModelView(application: Application) : BaseViewModel(application) {

    var page = 1
    var incomeListDataState = MutableLiveData<ListDataUiState<IncomeDetailsData>>()

    fun getIncomeDetailsList(isRefresh: Boolean,type:String) {
        //如果是加载刷新直接改为第一页
        if (isRefresh) {
            page = 1
        }
        request({
            HttpRequestManger.getInstance()
                .queryAnchorIncome(
                    ApiUtils.getBodyMap(
                        "type",type.toString(),
                        "page", page.toString()
                    )
                )
        }, {
            // Advances only on success: a refresh fetches page 1 and leaves 2 for the next
            // load-more. isFirstEmpty below is true only when a refresh returns no rows, so an
            // empty load-more page never sets it.
            page++
            incomeListDataState.postValue(ListDataUiState(
                isSuccess = true, isRefresh = isRefresh,
                hasMore = it.hasMore(), isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list, errorMsg = ""
            ))
        }, {
            // The failure state leaves page unchanged and carries an empty list, so a retry asks
            // for the same page.
            incomeListDataState.postValue(ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf(), errorMsg = "0"
            ))
        })
    }
}
