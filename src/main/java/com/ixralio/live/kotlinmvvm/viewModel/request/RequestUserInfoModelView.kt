/*
 * Fetches four kinds of account data for the current user (profile, certification progress, user
 * type and balance) and publishes each result to its own LiveData. Each method passes its network
 * call to the library's request helper, which runs it and then invokes either a success or a
 * failure callback. Both callbacks wrap the outcome in UpdateUiState. On success it holds the
 * server entity and an empty message. On failure it holds a newly built empty entity, so isSuccess
 * is what tells the two cases apart. The methods share no state and can be called in any order.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils
import com.ixralio.live.mvp.live.entity.CertificationStatusEntity
import com.ixralio.live.mvp.user.entity.UserInfoEntity
import com.ixralio.live.mvp.user.entity.UserMoneyEntity
import com.ixralio.live.mvp.user.entity.UserTypeEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestUserInfoModelView(application: Application) : BaseViewModel(application) {

    /**
     * Observers read this. It is written with postValue from the callbacks, so it can be set off
     * the main thread, and only the latest posted value may reach observers.
     */
    var userInfoState = MutableLiveData<UpdateUiState<UserInfoEntity>>()

    var authorState = MutableLiveData<UpdateUiState<CertificationStatusEntity>>()

    var userTypeState = MutableLiveData<UpdateUiState<UserTypeEntity>>()

    var userMoneyState = MutableLiveData<UpdateUiState<UserMoneyEntity>>()

    /**
     * Sends u_id and room_id, both as "0", in the body map built by ApiUtils. The other three
     * requests send getBodyMap() with no extra pairs.
     */
    fun getUserInfo() {
        request({
            HttpRequestManger.getInstance().queryUserInfo(
                ApiUtils.getBodyMap(
                    "u_id", "0", "room_id", "0"
                )
            )
        }, {
            val uiState = UpdateUiState(
                isSuccess = true,
                it,
                ""
            )
            userInfoState.postValue(uiState)
        }, {
            //请求失败动作
            val errorState = UpdateUiState(
                isSuccess = false,
                UserInfoEntity(),
                it.errorMsg
            )
            // A failure replaces any earlier state with an empty UserInfoEntity, so its fields are
            // not real profile data.
            userInfoState.postValue(errorState)
        })
    }

    fun getAuthProgress() {
        request({
            HttpRequestManger.getInstance().queryAuthorProgress(
                ApiUtils.getBodyMap()
            )
        }, {
            val uiState = UpdateUiState(
                isSuccess = true,
                it,
                ""
            )
            authorState.postValue(uiState)
        }, {
            //请求失败动作
            val errorState = UpdateUiState(
                isSuccess = false,
                CertificationStatusEntity(),
                it.errorMsg
            )
            authorState.postValue(errorState)
        })
    }

    fun getUserType() {
        request({
            HttpRequestManger.getInstance().queryUserType(
                ApiUtils.getBodyMap()
            )
        }, {
            val uiState = UpdateUiState(
                isSuccess = true,
                it,
                ""
            )
            userTypeState.postValue(uiState)
        }, {
            //请求失败动作
            val errorState = UpdateUiState(
                isSuccess = false,
                UserTypeEntity(),
                it.errorMsg
            )
            userTypeState.postValue(errorState)
        })
    }

    fun getUserMoney() {
        request({
            HttpRequestManger.getInstance().queryUserMoney(
                ApiUtils.getBodyMap()
            )
        }, {
            val uiState = UpdateUiState(
                isSuccess = true,
                it,
                ""
            )
            userMoneyState.postValue(uiState)
        }, {
            //请求失败动作
            val errorState = UpdateUiState(
                isSuccess = false,
                UserMoneyEntity(),
                ""
            )
            // This failure path posts an empty message instead of the error's errorMsg, so the UI
            // gets no error text when the balance request fails.
            userMoneyState.postValue(errorState)
        })
    }

}
