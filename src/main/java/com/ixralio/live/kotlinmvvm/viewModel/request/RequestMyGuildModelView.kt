/*
 * Requests the current user's guild details and reports the result through doneDataState as an
 * UpdateUiState, with a success or a failure flag that the observing screen checks.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils
import com.ixralio.live.mvp.user.entity.GuildDetails

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * <pre>
 *     desc   : 我的公会请求
 * </pre>
 */
class RequestMyGuildModelView(application: Application) :BaseViewModel(application){
    var doneDataState: MutableLiveData<UpdateUiState<GuildDetails>> = MutableLiveData()

    /**
     * Takes no arguments; the body map built by ApiUtils.getBodyMap holds whatever shared
     * parameters that helper adds.
     */
    fun queryGuild(){
        request({
            HttpRequestManger.getInstance().queryMyGuild(ApiUtils.getBodyMap())
                },{
            // The returned GuildDetails is passed through as the response, and code is left empty
            // on success.
            val updateUiState = UpdateUiState(
                isSuccess = true,
                response = it,
                code = ""
            )
            doneDataState.postValue(updateUiState)
                },{
            // A blank GuildDetails stands in as the response on failure, so observers never read a
            // missing object and should check isSuccess first.
            val updateUiState = UpdateUiState(
                isSuccess = false,
                code = it.errorMsg,
                response = GuildDetails()
            )
            doneDataState.postValue(updateUiState)
        })
    }
}
