/*
 * Fetches the list of posters and posts the result to posterListLiveData as an UpdateUiState,
 * marking success with the returned data or failure with the error message.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.model.bean.PostInfoData
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPosterListModelView(application: Application): BaseViewModel(application) {
    var posterListLiveData : MutableLiveData<UpdateUiState<PostInfoData>> = MutableLiveData()

    fun getPosterList(){
        request({
            HttpRequestManger.getInstance().queryPosterList(ApiUtils.getBodyMap())
        },{
            // Unlike the failure branch, no code is passed here, so the success state takes the
            // default code of UpdateUiState.
            val updateUiState =
                UpdateUiState(
                    isSuccess = true,
                    response = it
                )
            posterListLiveData.postValue(updateUiState)
        },{
            // The first argument is isSuccess, set to false by position; the response is a
            // PostInfoData built with all three fields null, and code holds the error message.
            posterListLiveData.postValue(UpdateUiState(false, response = PostInfoData(null, null, null), code = it.errorMsg))
        })

    }

}
