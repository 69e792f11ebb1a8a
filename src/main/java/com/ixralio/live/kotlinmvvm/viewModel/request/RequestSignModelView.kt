/*
 * Backs the sign screen with two LiveData fields: one for the sign list and one for the result of
 * submitting today's sign. Each method gives request a block that calls HttpRequestManger with the
 * map from ApiUtils.getBodyMap(). It then posts an UpdateUiState: on success it holds the returned
 * data and an empty msg, and on failure it holds isSuccess false, a placeholder netData and the
 * error's errorMsg. The two methods share no state and may be called in any order.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.Sign
import com.ixralio.live.kotlinmvvm.data.model.bean.SignData
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Observers should check isSuccess before reading netData, because failures post empty
 * placeholders rather than null.
 */
class RequestSignModelView(application: Application) :
    BaseViewModel(application) {
    // 用户获取签到列表
    var signDataState: MutableLiveData<UpdateUiState<SignData<ArrayList<Sign>>>> = MutableLiveData()

    /**
     * On failure this posts a SignData built from an empty list, empty strings and 0, so netData
     * is never null.
     */
    fun getSignList() {
        // postValue lets the update come from a background thread; if two posts land before the
        // main thread runs, observers see only the last one.
        request({
            //请求体发起
            HttpRequestManger.getInstance().querySignList(ApiUtils.getBodyMap())
        }, { it ->
            //请求成功
            signDataState.postValue(UpdateUiState(isSuccess = true, netData = it, msg = "")
            )
        }, {
            //请求失败
            signDataState.postValue(
                UpdateUiState(
                    isSuccess = false,
                    netData = SignData(
                        arrayListOf(),
                        "",
                        "",
                        0,
                        ""
                    ),
                    msg = it.errorMsg
                )
            )
        })
    }

    // 用户获取提交签到

    var signTodayState: MutableLiveData<UpdateUiState<JsonElement>> = MutableLiveData()

    /**
     * 用户签到
     */
    fun addTodaySign() {
        // This sends only the map from getBodyMap() with no added pairs; a failure posts an empty
        // JsonObject as netData.
        request({
            //请求体发起
            HttpRequestManger.getInstance().addTodaySign(ApiUtils.getBodyMap())
        }, { it ->
            //请求成功
            signTodayState.postValue(UpdateUiState(isSuccess = true, netData = it, msg = ""))
        }, {
            //请求失败
            signTodayState.postValue(
                UpdateUiState(
                    isSuccess = false, netData = JsonObject(), msg = it.errorMsg
                )
            )
        })
    }
}
