/*
 * Sends a publish request built from the picture data, video URL and text plus a fixed type field,
 * and reports the outcome through publishVideoLiveData as an UpdateUiState. Both callbacks post to
 * the same LiveData, so observers check the first flag to tell success from failure.
 */
package com.ixralio.live.kotlinmvvm.viewModel.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixralio.live.kotlinmvvm.base.network.stateCallback.UpdateUiState
import com.ixralio.live.kotlinmvvm.data.repository.HttpRequestManger
import com.ixralio.live.mvp.api.ApiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPublishVideoModelView(application: Application) : BaseViewModel(application) {

    /**
     * Every post carries a non-null payload: the server's JsonElement on success, or an empty
     * JsonObject on failure.
     */
    var publishVideoLiveData: MutableLiveData<UpdateUiState<JsonElement>> = MutableLiveData()
    fun publishVideo(pic_data:String,video_url:String,content:String) {
          request({
              var map=ApiUtils.getBodyMap("pic_data",pic_data,"video_url",video_url,"type",
                  "2","content",content)
              HttpRequestManger.getInstance().publishVideo(map) },
              {
                  val timeEntity = UpdateUiState(true,it,"sdf")
                  // postValue is used because the callback may run off the main thread; the value
                  // is delivered to observers on the main thread.
                  publishVideoLiveData.postValue(timeEntity)
                },
              {
                  // The empty JsonObject keeps the payload non-null, so observers can read the
                  // error message without a null check.
                  val timeEntity = UpdateUiState(false,JsonObject(),it.errorMsg)
                  publishVideoLiveData.postValue(timeEntity)
                })
        }

}
