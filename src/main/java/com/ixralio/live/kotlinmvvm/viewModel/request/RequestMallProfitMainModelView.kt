/*
 * Runs two separate requests, one for profit details and one for an integral exchange, and posts
 * each outcome to its own LiveData. On failure, each one posts placeholder data (a
 * MallProfitMainData of empty strings, or an empty JsonObject) together with the error message, so
 * observers always get non-null data. The two requests share no state and can be called in any
 * order.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.MallProfitMainData
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMallProfitMainModelView(application: Application) : BaseViewModel(application) {
    var mallProfitState = MutableLiveData<UpdateUiState<MallProfitMainData>>()
    var integralState = MutableLiveData<UpdateUiState<JsonElement>>()

    /**
     * 获取收益详情
     */
    fun queryMallProfitInfo() {
        request({HttpRequestManger.getInstance().queryMallProfitMain(ApiUtils.getBodyMap())},{
            mallProfitState.postValue(UpdateUiState(isSuccess = true,data = it))
        },{
            mallProfitState.postValue(
                    UpdateUiState(isSuccess = false,data = MallProfitMainData("","","",""),errorMsg = it.errorMsg)

            )
        })
    }

    /**
     * 申请积分兑换
     */
    fun goToIntegral() {
        request({HttpRequestManger.getInstance().goToIntegral(ApiUtils.getBodyMap())},{
            // The success message goes in errorMsg, so observers read that one field for both
            // success and failure.
            integralState.postValue(UpdateUiState(isSuccess = true,data = it,errorMsg = "兑换成功"))
        },{
            integralState.postValue(UpdateUiState(isSuccess = false,data = JsonObject(),errorMsg = it.errorMsg)
            )
        })
    }
}
