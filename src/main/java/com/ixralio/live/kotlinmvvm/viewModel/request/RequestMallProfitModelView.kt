/*
 * Loads a paged list of mall profit records filtered by status and publishes each outcome as a
 * ListDataUiState on mallProfitListDataState. The page counter is kept between calls: a refresh
 * starts again at page 1, and each successful load moves it on, so calls made without refresh step
 * through later pages.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.ListDataUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.MallProfitData
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMallProfitModelView(application: Application): BaseViewModel(application) {
    var page = 1
    var mallProfitListDataState:MutableLiveData<ListDataUiState<MallProfitData>> = MutableLiveData()

    /**
     * The caller passes isRefresh true for a first load or pull-to-refresh and false for
     * load-more; the flag is copied into both the success state and the failure state.
     */
    fun getMallProfit(status:String, isRefresh: Boolean){
        if (isRefresh) {
            page = 1
        }

        request({
            HttpRequestManger.getInstance().queryMallProfitList(ApiUtils.getBodyMap("status",status, "page",page.toString()))
        }, {
            // The page moves on only after a success, so a failed load leaves it unchanged and the
            // next call asks for the same page again; for example, a refresh loads page 1 and then
            // sets page to 2.
            page ++
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    listData = it.list,
                    isSelectMode = it.isEmpty()
                )
            mallProfitListDataState.postValue(listDataUiState)
        }, {
            // On failure the error message goes into code and an empty list is sent, so the
            // observer still gets a list object.
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    code = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<MallProfitData>()
                )
            mallProfitListDataState.postValue(listDataUiState)
        })
    }

}
