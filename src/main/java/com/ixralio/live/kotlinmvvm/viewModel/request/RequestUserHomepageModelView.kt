/*
 * Backs the user homepage with three independent LiveData fields: profile info, the follow or
 * unfollow result, and the list of report reasons. Each method builds a body with
 * ApiUtils.getBodyMap, passing key and value pairs where the call needs them. It runs the matching
 * HttpRequestManger call through request and posts an UpdateUiState to its own field. Success
 * carries the returned data with an empty msg. Failure carries isSuccess false, a placeholder
 * netData (a default entity, an empty JsonObject or an empty list) and the error's errorMsg.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils
import com.ixralio.live.mvp.common.entity.ReportEntity
import com.ixralio.live.mvp.user.entity.UserHomepageEntity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * The fields are independent, so one screen can observe any subset, and results of different calls
 * never overwrite each other.
 */
class RequestUserHomepageModelView(application: Application) :
    BaseViewModel(application) {
    // 获取用户个人信息
    var userHomepageInfoData: MutableLiveData<UpdateUiState<UserHomepageEntity>> =
        MutableLiveData()

    /**
     * 获取用户个人信息
     * @param userId
     */
    fun queryUserHomepage(userId: String) {
        // userId is sent under the key "u_id"; on failure a default UserHomepageEntity() is posted
        // so observers still get a non-null object.
        request({
            //请求体发起
            HttpRequestManger.getInstance().queryHomepageInfo(ApiUtils.getBodyMap("u_id", userId))
        }, { it ->
            //请求成功
            userHomepageInfoData.postValue(
                UpdateUiState(
                    isSuccess = true, netData = it, msg = ""
                )
            )
        }, {
            //请求失败
            userHomepageInfoData.postValue(
                UpdateUiState(
                    isSuccess = false, netData = UserHomepageEntity(), msg = it.errorMsg
                )
            )
        })
    }

    // 用户关注与取消关注

    var userFollowData: MutableLiveData<UpdateUiState<JsonElement>> = MutableLiveData()

    /**
     * 用户关注与取消关注
     * @param userId
     * @param isFollow
     */
    fun addFollow(userId: String, isFollow: String) {
        // The keys and values are passed as alternating pairs. For example, addFollow("42", "0")
        // sends f_u_id=42 with type=1, while isFollow "1" or any other string sends type=2. A
        // failure posts an empty JsonObject.
        request({
            //请求体发起
            HttpRequestManger.getInstance().addFollow(
                ApiUtils.getBodyMap(
                    "f_u_id", userId,
                    // isFollow 为 "0" 时 type 传 "1"，否则传 "2"
                    "type", if (isFollow == "0") "1" else "2"
                )
            )
        }, { it ->
            //请求成功
            userFollowData.postValue(
                UpdateUiState(
                    isSuccess = true, netData = it, msg = ""
                )
            )
        }, {
            //请求失败
            userFollowData.postValue(
                UpdateUiState(
                    isSuccess = false, netData = JsonObject(), msg = it.errorMsg
                )
            )
        })
    }

    //获取举报的理由

    var reportData: MutableLiveData<UpdateUiState<List<ReportEntity>>> = MutableLiveData()

    /**
     * 获取举报的理由
     */
    fun queryReport() {
        // The body carries no extra pairs. On failure an empty list is posted, so a list view
        // shows no reasons rather than hitting null.
        request({
            //请求体发起
            HttpRequestManger.getInstance().queryReport(ApiUtils.getBodyMap())
        }, { it ->
            //请求成功
            reportData.postValue(
                UpdateUiState(
                    isSuccess = true, netData = it, msg = ""
                )
            )
        }, {
            //请求失败
            reportData.postValue(
                UpdateUiState(
                    isSuccess = false, netData = arrayListOf(), msg = it.errorMsg
                )
            )
        })
    }
}
