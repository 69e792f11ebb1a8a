/*
 * Runs three seller-goods network calls and publishes each outcome to its own LiveData for the UI
 * to observe. Each public method hands the request extension three lambdas: the HttpRequestManger
 * call, a success handler and a failure handler that reads errorMsg from the error. Both handlers
 * wrap their result in a UI-state object and postValue it, so one LiveData carries both success
 * and failure. The three flows share no state and can be called in any order.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.ListDataUiState
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.MallXuan
import com.ixralio.live.kotlinmvvm.data.model.bean.SellGoodsData
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/**
 * 简述: viewModel直接请求接口返回LiveData，activity订阅即可
 * 多Viewmodel通信的话，在Viewmodel中写该共享LiveData，其他Viewmodel/fragment/activity获取一下就好了
 *
 */
class RequestGoodsSellModelView(application: Application) : BaseViewModel(application) {
    /**
     * Holds the latest sell-goods list state; the fields are var, so reassigning one leaves
     * already attached observers on the old LiveData.
     */
    var mallGoodsListDataState: MutableLiveData<ListDataUiState<SellGoodsData>> = MutableLiveData()
    var addChannelGoodsState: MutableLiveData<UpdateUiState<MallXuan>> = MutableLiveData()
    var sortSellGoodsState: MutableLiveData<UpdateUiState<JsonElement>> = MutableLiveData()


    /**
     * Success is posted with isRefresh true and isEmpty false whatever the list size; failure
     * posts an empty ArrayList with the error message, so listData is non-null either way.
     */
    fun querySellGoods(room_id: String) {
        request(
            {
                HttpRequestManger.getInstance().querySellGoods(
                    ApiUtils.getBodyMap("room_id", room_id)
                )
            },
            {
                //请求成功
                val listDataUiState = ListDataUiState<SellGoodsData>(
                    true,
                    isRefresh = true,
                    isEmpty = false,
                    listData = it
                )
                // postValue lets this run off the main thread; if several posts arrive before the
                // main thread handles them, only the last is delivered.
                mallGoodsListDataState.postValue(listDataUiState)
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<SellGoodsData>(
                    false,
                    error = it.errorMsg,
                    listData = ArrayList()
                )
                mallGoodsListDataState.postValue(listDataUiState)
            }
        )
    }

    /**
     * 播主添加带货商品到 channel
     * @param data      请求数据
     */
    fun addChannelGoods(
        data: String
    ) {
        request({
            HttpRequestManger.getInstance().addChannelGoods(
                ApiUtils.getBodyMap("data", data)
            )
        }, {
            //请求成功
            val listDataUiState = UpdateUiState<MallXuan>(
                isSuccess = true,
                data = it,
                errorMsg = ""
            )
            addChannelGoodsState.postValue(listDataUiState)
        }, {
            //请求失败
            val listDataUiState = UpdateUiState<MallXuan>(
                isSuccess = false,
                data = MallXuan(-1, -1),
                errorMsg = it.errorMsg
            )
            // On failure data is MallXuan(-1, -1) rather than null, so observers tell the outcomes
            // apart by isSuccess, not by data.
            addChannelGoodsState.postValue(listDataUiState)
        })
    }

    /**
     * 播主频道商品排序
     * @param data        请求数据
     */
    fun sortSellGoods(data: String) {
        request(
            {
                // The request body carries the caller's data string under the single key data.
                HttpRequestManger.getInstance().sortSellGoods(ApiUtils.getBodyMap("data", data))
            },
            {
                //请求成功
                val listDataUiState = UpdateUiState<JsonElement>(
                    isSuccess = true,
                    data = it,
                    errorMsg = ""
                )
                sortSellGoodsState.postValue(listDataUiState)
            },

            {
                //请求失败
                val listDataUiState = UpdateUiState<JsonElement>(
                    isSuccess = false,
                    data = JsonObject(),
                    errorMsg = it.errorMsg
                )
                // Failure posts an empty JsonObject, so data stays non-null as on the success
                // path.
                sortSellGoodsState.postValue(listDataUiState)
            }
        )
    }
}
