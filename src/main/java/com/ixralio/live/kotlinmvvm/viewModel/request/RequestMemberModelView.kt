/*
 * Fetches the member's VIP information and publishes each outcome as an UpdateUiState on
 * doneDataState, which observers watch to update their views.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils
import com.ixralio.live.mvp.user.entity.MemberEntity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMemberModelView(application: Application) : BaseViewModel(application) {
    var doneDataState: MutableLiveData<UpdateUiState<MemberEntity>> = MutableLiveData()

    fun getMemberInfo(){
        request({
            HttpRequestManger.getInstance().queryMemberVipInfo(ApiUtils.getBodyMap())
        },{
            // A success carries the returned entity and an empty code.
            val updateUiState = UpdateUiState(
                isSuccess = true,
                response = it,
                code = ""
            )
            // postValue may be called from any thread, and LiveData delivers the value to
            // observers on the main thread.
            doneDataState.postValue(updateUiState)
        },{
            // A failure sends a fresh MemberEntity with the error message in code, so observers
            // always get an entity; isSuccess tells them whether it holds server data.
            val updateUiState = UpdateUiState(
                isSuccess = false,
                code = it.errorMsg,
                response = MemberEntity()
            )
            doneDataState.postValue(updateUiState)
        })
    }
}
