/*
 * Loads the mall goods list one page at a time and submits goods to a channel, posting each result
 * to LiveData that the UI observes. The shared page counter ties calls together: a refresh resets
 * it to 1, and each successful load advances it by one. Each request has a success branch and an
 * error branch that both post a state object, so observers get a value whether or not the call
 * worked.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.ListDataUiState
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.MallGoodsData
import com.ixralio.live.kotlinmvvm.data.model.bean.MallXuan
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMallGoodsModelView(application: Application) : BaseViewModel(application) {
    var mallGoodsListDataState = MutableLiveData<ListDataUiState<MallGoodsData>>()
    var addChannelGoodsState = MutableLiveData<UpdateUiState<MallXuan>>()
    /**
     * The next page to request. It goes up only after a successful load, so a failed load asks for
     * the same page again next time.
     */
    var page = 1

    /**
     * 分页获取商城商品列表
     */
    fun getMallGoodsList(isRefresh: Boolean, type: String, key: String) {
        if (isRefresh) {
            page = 1
        }
        // The page is sent as text in the body map. For example, a refresh sends page 1 and leaves
        // page at 2, and the next load sends page 2 and leaves it at 3.
        request({HttpRequestManger.getInstance().queryMallGoods(ApiUtils.getBodyMap("type", type, "page", "$page", "key", key))},{
            page++
            mallGoodsListDataState.postValue(ListDataUiState(
                    isSuccess = true,
                    errMessage = "",
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list,
                    ""
            ))
        },{
            // On failure an empty list is posted and hasMore is false, so paging stops until the
            // next call.
            mallGoodsListDataState.postValue(ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    "0"
            ))
        })
    }
    /**
     * postion is returned inside MallXuan so the observer knows which row to update. On failure,
     * -1 takes the place of the server's is_xuan value.
     */
    fun addChannelGoods(data: String,postion:Int) {
        request({HttpRequestManger.getInstance().addChannelGoods(ApiUtils.getBodyMap("data", data))},{
            addChannelGoodsState.postValue(UpdateUiState(isSuccess = true,data = MallXuan(postion,it.is_xuan),errorMsg = ""
            ))
        },{
            addChannelGoodsState.postValue(UpdateUiState(isSuccess = false,data = MallXuan(postion,-1),errorMsg = it.errorMsg))
        })
    }
}
